// Stand-in for AppUpdater (com.github.javiersantos.appupdater), which no registry serves: how an
// available update is announced.
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
