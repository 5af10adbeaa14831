// Stand-in for a JSON object class (shrunk name): hands on to org.json; malformed JSON or a missing
// name throws unchecked, as the Kotlin callers expect.
package K6;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    private final JSONObject json;

    public c_2(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    c_2(JSONObject json) {
        this.json = json;
    }

    /** The string under that name. */
    public String a(String name) {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
