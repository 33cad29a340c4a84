/*
 * Base activity that other screens extend to share a lazily built, non-cancelable loading dialog
 * and a shortcut to the signed-in user's Firebase uid. hideProgressDialog undoes
 * showProgressDialog and does nothing when the dialog was never created or is already hidden.
 */
package com.evberex.blue.cleandaejam;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class BaseActivity extends AppCompatActivity {

    // 로딩 중 보여줄 다이얼로그 (처음 사용할 때 생성)
    private ProgressDialog mProgressDialog;

    public void showProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage("Loading...");
        }

        // 화면에 보여줌
        mProgressDialog.show();
    }

    // 다이얼로그를 보여주지 않도록 함
    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Returns the uid of the user that FirebaseAuth currently holds as signed in.
     */
    public String getUid() {
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }
}
