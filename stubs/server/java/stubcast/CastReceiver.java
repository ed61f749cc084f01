package stubcast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TV side of a cast session: a Cast receiver running the default media receiver
 * app, which no device here runs. It answers the media messages (namespace
 * urn:x-cast:com.google.cast.media) that the phone's Cast framework sends: it keeps the queue the
 * phone loads, inserts into and jumps in, numbers the items, plays the current one (nothing is
 * decoded) and reports its state in MEDIA_STATUS answers. Test-only: the tests connect it where
 * the app asks the Cast framework for its session.
 */
public final class CastReceiver {
    private final List<JSONObject> queue = new ArrayList<>();
    private int lastItemId;
    private int currentItemId;

    /** Handles one message from the phone and returns the receiver's answer. */
    public synchronized String onMessage(String message) throws JSONException {
        JSONObject request = new JSONObject(message);
        long requestId = request.getLong("requestId");
        switch (request.getString("type")) {
            case "QUEUE_LOAD":
                queue.clear();
                currentItemId = insert(request.getJSONArray("items"), 0).get(request.optInt("startIndex", 0));
                break;
            case "QUEUE_INSERT":
                List<Integer> ids = insert(request.getJSONArray("items"), request.optInt("insertBefore", 0));
                if (request.has("currentItemIndex")) currentItemId = ids.get(request.getInt("currentItemIndex"));
                break;
            case "QUEUE_UPDATE":
                if (indexOf(request.optInt("currentItemId", 0)) >= 0) currentItemId = request.getInt("currentItemId");
                break;
            case "GET_STATUS":
                break;
            case "QUEUE_GET_ITEM_IDS":
                JSONArray itemIds = new JSONArray();
                for (JSONObject item : queue) itemIds.put(item.getInt("itemId"));
                return new JSONObject().put("type", "QUEUE_ITEM_IDS").put("requestId", requestId).put("itemIds", itemIds).toString();
            default:
                return new JSONObject().put("type", "INVALID_REQUEST").put("requestId", requestId).put("reason", "INVALID_COMMAND").toString();
        }
        return new JSONObject().put("type", "MEDIA_STATUS").put("requestId", requestId).put("status", status()).toString();
    }

    /** Inserts before the item with that id, or at the end for an unknown id; returns the new ids. */
    private List<Integer> insert(JSONArray items, int beforeItemId) throws JSONException {
        int at = indexOf(beforeItemId) >= 0 ? indexOf(beforeItemId) : queue.size();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            ids.add(++lastItemId);
            queue.add(at + i, new JSONObject(items.getJSONObject(i).toString()).put("itemId", lastItemId));
        }
        return ids;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).optInt("itemId") == itemId) return i;
        }
        return -1;
    }

    /** No media session until something was loaded; then the playing item and the whole queue. */
    private JSONArray status() throws JSONException {
        JSONArray status = new JSONArray();
        if (queue.isEmpty()) return status;
        return status.put(new JSONObject().put("mediaSessionId", 1).put("playbackRate", 1).put("playerState", "PLAYING")
                .put("currentTime", 0).put("supportedMediaCommands", 15)
                .put("volume", new JSONObject().put("level", 1).put("muted", false))
                .put("currentItemId", currentItemId).put("media", queue.get(indexOf(currentItemId)).getJSONObject("media"))
                .put("items", new JSONArray(queue)).put("repeatMode", "REPEAT_OFF"));
    }
}
