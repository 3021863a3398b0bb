// Stand-in for the consent SDK's form: a line of text and one button that gives consent (status 3).
package consent;

import app.handlers.ConsentDismissCallback;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConsentFormView extends LinearLayout {
    public ConsentFormClient client;
    public final Handler handler = MainHandler.handler;
    public String lastEvent;

    public ConsentFormView(Context context, ConsentInformation.Store store, ConsentProvider loader) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setText("This app shows ads. Do you agree?");
        addView(text);
        Button button = new Button(context);
        button.setText("Consent");
        button.setOnClickListener(v -> {
            store.preferences.edit().putInt("consent_status", 3).commit();
            ConsentFormLoader form = (ConsentFormLoader) loader.get();
            form.dialog.dismiss();
            ((ConsentDismissCallback) form.dismissCallback.get()).onConsentDone();
        });
        addView(button);
    }

    public void dispatchEvent(String name, String arguments) {
        lastEvent = name;
    }
}
