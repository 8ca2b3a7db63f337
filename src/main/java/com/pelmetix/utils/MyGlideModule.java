package com.pelmetix.utils;

import G0.e_2;
import G0.f_2;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.l_2;

public class MyGlideModule extends c_2 {
    @Override
    public void a(Context context, g_2 builder) {
        // Apply options to the builder here.
        int memoryCacheSizeBytes = 1024 * 1024 * 900;
        // Cache size is 1024 * 1024 * 900 = 943,718,400 bytes (900 MiB), which is still below the
        // int maximum.
        builder.i = new f_2(new e_2(context, 0), memoryCacheSizeBytes);
    }

    @Override
    public void u(l_2 registry) {
    }

}
