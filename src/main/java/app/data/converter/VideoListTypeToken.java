/*
 * Captures the generic type ArrayList of StreamSource at runtime for Gson.
 */
package app.data.converter;

import media.stream.StreamSource;

import java.util.ArrayList;

public final class VideoListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<StreamSource>> {

}
