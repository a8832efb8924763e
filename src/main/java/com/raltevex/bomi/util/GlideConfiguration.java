/*
 * Glide module that only changes the disk cache. Images are stored in an image_catch folder inside
 * the app's internal cache directory, capped at 150000000 bytes. ImageCacheManager measures and
 * deletes that same folder.
 */
package com.raltevex.bomi.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule{


    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,"image_catch",150000000));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {
    }


}
