/*
 * Bundles many small deferred jobs into one Runnable: kind picks the job, and payload and target
 * carry its two operands, cast differently per kind. The jobs include completing a worker's
 * future, loading ads, delivering results, adding a view to a container, loading a consent form,
 * running script in a web view and continuing a swipe settle each animation frame. Others schedule
 * work, notify observers, and stop or unregister activity callbacks. An unlisted kind runs target
 * as a Runnable, then lets the resource guard schedule the next task. One constructor fixes kind 9
 * for a swipe behaviour and its view, and no constructor keeps its boolean argument.
 */
package app.tasks;

import graphics.AdRequestConfig;

import futures.WorkStatus;

import ads.AdLoaderHolder;
import ads.AdRequestWrapper;
import ads.BaseAdView;

import callbacks.ResultListener;

import adclient.AdRequestBuilder;
import adclient.LoadAdParams;
import adclient.ViewContainer;

import logging.Logger;

import results.CallbackSink;

import reporting.ErrorReporter;

import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.WebViewHolder;
import consent.WebViewJsSupport;

import android.app.Application;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import work.TaskLogger;
import work.WorkerResult;

import scheduling.Scheduler;

import drag.SwipeState;

import observers.ObserverEntry;

import events.EventSource;

import wrappers.AdViewData;
import wrappers.AdViewFactory;

import recreate.ActivityCallbacks;
import recreate.ActivityRecreatorHelper;

import model.WorkSpec;

import executors.ResourceGuard;

import fonts.TypefaceCallback;

import strings.StringUtils;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the job in run and must match the types stored in payload and target.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean flag) {
        this.kind = 9;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    public TaskRunnable(Object payload, Object target, int kind, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                ResourceGuard resourceGuard = (ResourceGuard) this.payload;
                // The finally block calls scheduleNext whether the task returns or throws; any
                // exception still propagates after it.
                try {
                    ((Runnable) this.target).run();
                    return;
                }
                finally {
                    resourceGuard.scheduleNext();
                }
            }
            case 14: {
                try {
                    // Uses the stop method that takes a reason when it was found, otherwise the
                    // one without it, passing payload and target as its first two arguments.
                    if (ActivityRecreatorHelper.performStopWithReason != null) {
                        ActivityRecreatorHelper.performStopWithReason.invoke(this.payload, this.target, false, "AppCompat recreation");
                        return;
                    }
                    ActivityRecreatorHelper.performStop.invoke(this.payload, this.target, false);
                    return;
                }
                catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are dropped, and any other throwable is
                    // logged.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                    return;
                }
                catch (Throwable throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            }
            case 13: {
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.target);
                return;
            }
            case 12: {
                ((ActivityCallbacks) this.payload).activity = this.target;
                return;
            }
            case 11: {
                // The size is read once, and each entry gets the source's current state as its
                // current value before its callback is invoked with that value.
                int index = 0;
                ArrayList arrayList = (ArrayList) this.payload;
                int size = arrayList.size();
                while (index < size) {
                    Object obj = arrayList.get(index);
                    ++index;
                    ObserverEntry entry = (ObserverEntry) obj;
                    Object value = entry.currentValue = ((EventSource) this.target).currentState;
                    entry.updateCallback(entry.callback, value);
                }
                return;
            }
            case 10: {
                // Logs the work spec id, then hands the scheduler's delegate a one-element array.
                TaskLogger.get().debug(Scheduler.TAG, StringUtils.concat("Scheduling work ", ((WorkSpec) this.payload).id));
                ((Scheduler) this.target).delegate.schedule(new WorkSpec[]{(WorkSpec) this.payload});
                return;
            }
            case 9: {
                SwipeState swipeState = ((SwipeDismissBehavior) this.target).viewDragHelper;
                // A null helper ends the loop at once; otherwise it reposts until continueSettling
                // returns false.
                if (swipeState != null && swipeState.continueSettling()) {
                    // keep settling on the next animation frame
                    ((View) this.payload).postOnAnimation(this);
                }
                return;
            }
            case 8: {
                WebView webView = (WebViewHolder) this.payload;
                String script = (String) this.target;
                boolean supported;
                // probe once whether evaluateJavascript can be used
                synchronized (WebViewJsSupport.class) {
                    // The probe result lives in one static Boolean shared by all web views, and
                    // the class lock lets a single thread probe while later runs reuse it. If the
                    // probe throws IllegalStateException, every later script goes through loadUrl
                    // instead.
                    if (WebViewJsSupport.evaluateSupported == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            WebViewJsSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException illegalStateException) {
                            WebViewJsSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    supported = WebViewJsSupport.evaluateSupported;
                }
                if (supported) {
                    webView.evaluateJavascript(script, null);
                    return;
                }
                // A script "f()" is loaded as "javascript:f()".
                webView.loadUrl("javascript:".concat(script));
                return;
            }
            case 7: {
                AtomicReference reference = ((ConsentForm) this.payload).reference;
                Objects.requireNonNull(reference);
                // The config wraps the form's own reference, so the loader works on the same
                // reference the form holds.
                AdRequestConfig config = new AdRequestConfig(16, reference);
                CallbackSink callbackSink = new CallbackSink();
                ((ConsentFormLoader) this.target).load(config, callbackSink);
                return;
            }
            case 6: {
                ((CallbackSink) this.payload).deliver((String) this.target);
                return;
            }
            case 5: {
                ViewContainer viewContainer = (ViewContainer) this.payload;
                // The ad data is unwrapped to a View and added to the container's view group.
                View view = (View) AdViewFactory.unwrap((AdViewData) this.target);
                viewContainer.container.addView(view);
                return;
            }
            case 4: {
                ((ResultListener) this.payload).onResult(this.target);
                return;
            }
            case 3: {
                TypefaceCallback typefaceCallback = (TypefaceCallback) ((AdRequestConfig) this.payload).value;
                // A null callback in the config makes this a no-op.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded((Typeface) this.target);
                }
                return;
            }
            case 2: {
                BaseAdView baseAdView = (BaseAdView) this.payload;
                AdRequestWrapper adRequestWrapper = (AdRequestWrapper) this.target;
                try {
                    // An IllegalStateException from the load is reported through the context's
                    // error reporter and not rethrown.
                    baseAdView.client.loadAd(adRequestWrapper.request);
                    return;
                }
                catch (IllegalStateException illegalStateException) {
                    ErrorReporter.forContext(baseAdView.getContext()).report(illegalStateException, "BaseAdView.loadAd");
                    return;
                }
            }
            case 1: {
                AdLoaderHolder adLoaderHolder = (AdLoaderHolder) this.payload;
                LoadAdParams loadAdParams = (LoadAdParams) this.target;
                try {
                    // The request is built from the holder's context and the params; a
                    // RemoteException is logged, not thrown.
                    adLoaderHolder.loader.loadAd(AdRequestBuilder.build(adLoaderHolder.context, loadAdParams));
                    return;
                }
                catch (RemoteException remoteException) {
                    Logger.error("Failed to load ad.", remoteException);
                    return;
                }
            }
            // Kind 0 falls out of the switch into the worker block below.
            case 0: 
        }
        // Under the worker's lock: if its constraints are unmet, its future is completed with a
        // fresh WorkerResult; otherwise it follows the payload future.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // Reading the flag and setting the future under one lock means code that changes
        // areConstraintsUnmet under the same lock cannot slip in between.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new WorkerResult());
                return;
            }
            worker.future.setFuture((WorkStatus) this.payload);
            return;
        }
    }
}
