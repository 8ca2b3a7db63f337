/*
 * The @GlideModule annotation registers this module, which gives Glide a disk cache in the app's
 * internal cache directory.
 */
package com.pelmetix.utils;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Apply options to the builder here.
        int diskCacheSizeBytes = 1024 * 1024 * 900;
        // 1024 * 1024 * 900 is 943,718,400 bytes (900 MiB), which still fits in an int.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));
    }

}
