/*
 * Captures the generic type List of Genre at runtime for Gson.
 */
package app.data.converter;

import com.galribex.data.model.genres.Genre;

import java.util.List;

public final class GenreListTypeToken extends com.google.gson.reflect.TypeToken<List<Genre>> {

}
