/*
 * Stand-in for the pick-media library's contract (not served): opens the system picker.
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class h0 extends ActivityResultContract<i0, j0> {
    @Override
    public Intent createIntent(Context context, i0 input) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.imagesOnly ? "image/*" : "*/*");
    }

    @Override
    public j0 parseResult(int resultCode, Intent intent) {
        return new j0(intent == null ? null : intent.getData());
    }
}
