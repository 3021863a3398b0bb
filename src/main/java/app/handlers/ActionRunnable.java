package app.handlers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.tasks.TaskRunnable;
import base.BaseActivity;
import com.zennezo.englishwordsinmalayalam.FirstActivity;
import com.zennezo.englishwordsinmalayalam.MainActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.TimePickerPresenter;
import contexts.ContextHelper;
import drag.DragHelper;
import emojidata.EmojiMetadata;
import emojiutil.EmojiSupport;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import fonts.FontResult;
import recreate.ActivityRestarter;
import recreate.RecreationCallbacks;
import sheets.SettlingTracker;
import typeface.TypefaceFactory;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * One Runnable that dispatches on kind to unrelated actions. Target must match the type the chosen
 * case casts to, and every kind above 12 reaches the default.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0: {
                FirstActivity activity = (FirstActivity) target;
                // MainActivity is started and this activity finished, so Back does not return
                // here.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 1:
                ((BaseActivity) target).invalidateOptionsMenu();
                return;
            case 2: {
                ReportFullyDrawnExecutorImpl executor = (ReportFullyDrawnExecutorImpl) target;
                // The pending task runs at most once per assignment. It is cleared only after it
                // returns, so if it throws it stays set.
                Runnable pending = executor.currentRunnable;
                if (pending != null) {
                    pending.run();
                    executor.currentRunnable = null;
                }
                return;
            }
            case 3:
                FullyDrawnReporter.report((FullyDrawnReporter) target);
                return;
            case 4: {
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
                synchronized (loader.lock) {
                    // Once callback is null, nothing is loaded and cleanUp() is not called.
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable error;
                try {
                    FontResult font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // A non-zero result becomes a failure reported through onFailed below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        // The finally blocks end each trace section even when building the
                        // typeface or metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontResult[] fonts = {font};
                        Typeface typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                        MappedByteBuffer buffer = EmojiSupport.mapFile(loader.context, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, EmojiSupport.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock rather than reused from the first
                    // check.
                    synchronized (loader.lock) {
                        EmojiSupport callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp() runs on both the success and the failure path.
                    loader.cleanUp();
                    return;
                } catch (Throwable t) {
                    error = t;
                }
                synchronized (loader.lock) {
                    EmojiSupport callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(error);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 5: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                int resumed = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // In this run ON_PAUSE, when sent, always comes before ON_STOP, because ON_STOP
                // also needs pauseSent to be set.
                if (resumed == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 6:
                ((TimePickerPresenter) target).invalidate();
                return;
            case 7:
                ((CarouselLayoutManager) target).refreshKeylineState();
                return;
            case 8: {
                View view = (View) target;
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 9: {
                SettlingTracker tracker = (SettlingTracker) target;
                // Cleared on entry, marking that no step is pending while this one runs.
                tracker.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.owner;
                DragHelper dragHelper = behavior.viewDragHelper;
                // Settling continues while the drag helper reports progress. Once it stops, a
                // state of 2 is resolved to targetState.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                } else if (behavior.state == 2) {
                    behavior.setStateInternal(tracker.targetState);
                }
                return;
            }
            case 10: {
                Activity activity = (Activity) target;
                // Activities already finishing are left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and up call recreate() directly. API 26 and 27 call the reflected
                    // relaunch method. Lower levels call recreate() between the two posted tasks.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        boolean relaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityRestarter.relaunchMethod;
                        // This path needs a performStop method, plus the relaunch method on 26 and
                        // 27. If any is missing, a lookup is null, or reflection throws, control
                        // ends in the plain recreate below.
                        if ((!relaunch || relaunchMethod != null)
                                && (ActivityRestarter.performStopLegacyMethod != null || ActivityRestarter.performStopMethod != null)) {
                            try {
                                Object token = ActivityRestarter.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRestarter.mainHandler;
                                        // Kind 12 is posted before the call and kind 13 in
                                        // finally, so the second post happens even when the call
                                        // throws.
                                        handler.post(new TaskRunnable(callbacks, token, 12, false));
                                        try {
                                            if (relaunch) {
                                                // These arguments must match the reflected signature
                                                // exactly. A mismatch throws, and the catch then
                                                // falls back to recreate().
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null,
                                                        Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new TaskRunnable(application, callbacks, 13, false));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 11:
                ((ClearTextIconDelegate) target).animateIcon(true);
                return;
            case 12: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The icon's checked state and popupDirty both mirror whether the popup is showing
                // right now.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupDirty = popupShowing;
                return;
            }
            default:
                ((TextInputLayout) target).inputFrame.requestLayout();
                return;
        }
    }
}
