package com.galribex.di;

/**
 * Marks a screen (activity or fragment) that AppInjector injects when it is created.
 */
public interface Injectable {
}
