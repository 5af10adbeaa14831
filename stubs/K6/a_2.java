// Stand-in for a JSON array class (shrunk name): hands on to org.json; malformed JSON throws
// unchecked.
package K6;

import org.json.JSONArray;
import org.json.JSONException;

public class a_2 {
    private final JSONArray json;

    public a_2(String text) {
        try {
            this.json = new JSONArray(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** length */
    public int g() {
        return json.length();
    }

    /** The object at that index. */
    public c_2 d(int index) {
        return new c_2(json.optJSONObject(index));
    }
}
