// Stand-in for AppUpdater (com.github.javiersantos.appupdater), which no registry serves: where the
// latest version is read from.
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    JSON
}
