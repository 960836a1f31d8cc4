/*
 * The consent dialog of the first launch. Until the user has agreed (kept in preferences) it shows
 * the consent text, whose 《用户协议》 and 《隐私政策》 open those pages, with agree and disagree
 * buttons; back and outside taps don't close it.
 */
package funny.memes.utwo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import funny.memes.utwo.R;
import funny.memes.utwo.activty.PrivacyActivity;

public class PrivacyDialog {

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Returns false and shows nothing once the user has agreed, else shows the dialog and returns
     * true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        if (sp.getBoolean("agreed", false)) return false;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.privacy_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        SpannableString text = new SpannableString(activity.getString(R.string.privacy_text));
        link(text, "《用户协议》", PrivacyActivity.ShowUserAgreement);
        link(text, "《隐私政策》", PrivacyActivity.ShowPolicy);
        TextView content = dialog.findViewById(R.id.tv_content);
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            sp.edit().putBoolean("agreed", true).apply();
            dialog.dismiss();
            listener.onPositiveClick();
        });
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNegtiveClick();
        });
        dialog.show();
        return true;
    }

    private static void link(SpannableString text, String word, int type) {
        int start = text.toString().indexOf(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.showRule(widget.getContext(), type);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
