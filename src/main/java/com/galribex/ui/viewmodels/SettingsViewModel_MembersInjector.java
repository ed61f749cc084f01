/*
 * Declares SettingsViewModel_MembersInjector as an empty final class with no members.
 */
package com.galribex.ui.viewmodels;

public final class SettingsViewModel_MembersInjector {}
