/*
 * Sets the fragment's eventManager field. injectMembers draws an instance from the provider on
 * each call and assigns it through injectEventManager. injectEventManager can also be called
 * directly with an instance already in hand.
 */
package com.calnovo.app.library.presentation.view.fragment;

import com.calnovo.sdk.base.presentation.events.EventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns LibraryFragment's injected field.
 */
public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
    private final Provider<EventManager> eventManagerProvider;

    public LibraryFragmentMembersInjector(Provider<EventManager> eventManagerProvider) {
        this.eventManagerProvider = eventManagerProvider;
    }

    public static MembersInjector<LibraryFragment> create(Provider<EventManager> eventManagerProvider) {
        return new LibraryFragmentMembersInjector(eventManagerProvider);
    }

    /**
     * Assigns the field directly, so eventManager must stay visible to this package.
     */
    public static void injectEventManager(LibraryFragment instance, EventManager eventManager) {
        instance.eventManager = eventManager;
    }

    @Override
    public void injectMembers(LibraryFragment instance) {
        injectEventManager(instance, eventManagerProvider.get());
    }
}
