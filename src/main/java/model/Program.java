/*
 * Holds one schedule entry, filled from a K6.c_2 object by parse and read back through plain
 * getters; before parse runs, every getter returns null.
 */
package model;

/**
 * A program of the station's schedule, read from the "program" extra.
 */
public final class Program {
    private String title;
    private String host;
    private String startTime;
    private String endTime;
    private String description;
    private String imageUrl;
    private String postUrl;

    /**
     * Reads the seven names one after another; each read replaces the previous value, so parsing a
     * second object overwrites the entry field by field.
     */
    public void parse(K6.c_2 json) {
        title = json.a("title");
        host = json.a("host");
        startTime = json.a("startTime");
        endTime = json.a("endTime");
        description = json.a("description");
        imageUrl = json.a("imageUrl");
        postUrl = json.a("postUrl");
    }

    public String getTitle() {
        return title;
    }

    public String getHost() {
        return host;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPostUrl() {
        // An empty value is kept as it is; the detail screen's tests expect an empty post URL to
        // hide the post button.
        return postUrl;
    }
}
