/*
 * Describes a page through a path, a title and an extra JSON object.
 */
package app.sdk;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    JSONObject getExtra();

    String title();
}
