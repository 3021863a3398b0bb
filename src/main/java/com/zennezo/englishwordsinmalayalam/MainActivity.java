/*
 * Builds the main menu screen. Each of six text options gets a MenuClickListener with its index
 * from 0 to 5, a banner ad is loaded, and a consent information update is started on the consent
 * requester's executor. requestConsentForm() must be called on the main thread. It looks up the
 * available form reference and, if one exists, builds a form loader from the requester's shared
 * factories and loads the form, reporting to a ConsentFormListener for this activity.
 */
package com.zennezo.englishwordsinmalayalam;

import util.AdRequestConfig;

import app.handlers.MultiListener;
import app.handlers.ConsentFormListener;
import app.handlers.MenuClickListener;
import app.handlers.ProgressTracker;

import ads.AdRequestWrapper;

import viewcompat.ViewInsets;

import consent.ConsentExecutor;
import consent.MainHandler;
import consent.ConsentProvider;
import consent.ConsentRequestHelper;
import consent.ConsentError;
import consent.ConsentInformation;
import consent.ConsentRequestTask;
import consent.ConsentRequester;
import consent.ConsentFormHolder;
import consent.ConsentFormLoader;
import consent.ConsentFormBuilder;
import consent.ConsentFormRef;
import consent.ConsentFormSource;
import consent.LazyFactory;

import callbacks.UpdateFailureListener;

import config.SettingsHolder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;


import consentconfig.ConsentDebugSettings;

public class MainActivity extends BaseActivity {

    public AdView ad;

    public ConsentInformation consentInfo;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        View contentView = findViewById(R.id.content);

        MultiListener rootViewListener = new MultiListener(2);

        ViewInsets.setOnApplyWindowInsetsListener(contentView, rootViewListener);

        TextView options = findViewById(R.id.maintt);
        TextView options1 = findViewById(R.id.maintt1);
        TextView options2 = findViewById(R.id.maintt2);
        TextView options3 = findViewById(R.id.maintt3);
        TextView options4 = findViewById(R.id.maintt4);
        TextView options5 = findViewById(R.id.maintt5);


        ad = findViewById(2131230791);
        AdRequestConfig adRequestConfig = new AdRequestConfig(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
        ad.loadAd(adRequestWrapper);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings();

        // The consent information comes from the requester's info provider for this context; the
        // cast fails if the provider yields another type.
        consentInfo = (ConsentInformation) ((ConsentProvider) ConsentRequester.getInstance(this).infoProvider).get();
        ConsentFormListener formListener = new ConsentFormListener(this);
        UpdateFailureListener failureListener = new UpdateFailureListener();
        // The flag is set under the object's own lock, so threads that synchronise on the same
        // lock see it.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentRequester requester = consentInfo.requester;
        // The task carries this activity, the debug settings and both listeners, and is handed to
        // the requester's executor to run.
        ConsentRequestTask requestTask = new ConsentRequestTask(requester, this, debugSettings, formListener, failureListener);
        ((ConsentExecutor) requester.executor).execute(requestTask);



        options.setOnClickListener(new MenuClickListener(this, 0));
        options1.setOnClickListener(new MenuClickListener(this, 1));
        options2.setOnClickListener(new MenuClickListener(this, 2));
        options3.setOnClickListener(new MenuClickListener(this, 3));
        options4.setOnClickListener(new MenuClickListener(this, 4));
        options5.setOnClickListener(new MenuClickListener(this, 5));



    }

    public final void requestConsentForm() {


        ConsentFormListener listener = new ConsentFormListener(this);

        ConsentDebugSettings debugSettings = new ConsentDebugSettings();

        ConsentFormSource formSource = (ConsentFormSource) ((ConsentProvider) ConsentRequester.getInstance(this).formSourceProvider).get();
        Handler mainHandler = MainHandler.handler;
        // The thread check comes before the form reference is read, so a call from another thread
        // throws without loading anything.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ConsentFormRef formRef = (ConsentFormRef) formSource.formRef.get();
        // With no form reference, an error object is built and the method returns without loading.
        if (formRef == null) {
            new ConsentError("No available form can be built.", 3).build();
            return;
        }

        ConsentFormHolder formHolder = (ConsentFormHolder) formSource.holderProvider.get();
        ConsentRequester component = formHolder.requester;
        ConsentRequestHelper contextFactory = (ConsentRequestHelper) component.contextFactory;
        // One lazy provider is created here and passed to the builder, the tracker and the loader,
        // so all three share it.
        ConsentProvider lazyProvider = ConsentProvider.memoize(new LazyFactory(contextFactory, 2));
        ConsentRequestHelper formRefFactory = new ConsentRequestHelper(formRef);
        AdRequestConfig loaderHolder = new AdRequestConfig(18, false);
        ConsentRequestHelper sharedContextFactory;
        ConsentProvider executorProvider;
        // formBuilder receives loaderHolder before the loader exists. The loader is built from
        // formTracker, which wraps formBuilder, and is attached to the holder only afterwards,
        // which closes this cycle.
        ConsentFormBuilder formBuilder = new ConsentFormBuilder(sharedContextFactory = (ConsentRequestHelper) component.contextFactory, lazyProvider,
                (ConsentProvider) component.storeProvider, (SettingsHolder) component.settings, loaderHolder,
                executorProvider = (ConsentProvider) component.executor);
        ProgressTracker formTracker = new ProgressTracker(lazyProvider, 7, formBuilder);
        ConsentProvider loaderProvider = ConsentProvider.memoize(new ConsentFormBuilder(sharedContextFactory, (ConsentProvider) component.formFactory,
                lazyProvider, executorProvider, formRefFactory, formTracker));
        // the loader holder may only be bound once
        if ((ConsentProvider) loaderHolder.delegate != null) {
            throw new IllegalStateException();
        }
        loaderHolder.delegate = loaderProvider;
        ((ConsentFormLoader) loaderHolder.get()).load(listener, debugSettings);

    }


}
