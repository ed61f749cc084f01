package com.galribex.data.model.suggestions;

/**
 * The server's answer to a submitted suggestion; callers only test that one arrived.
 */
public class Suggest {
}
