package app.data.converter;

import media.stream.StreamSource;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<StreamSource> in its generic superclass signature, where
 * reflection can read it back.
 */
public final class VideoListTypeToken extends l.m.e.e0.a_2<ArrayList<StreamSource>> {

}
