package com.raltevex.bomi.util;

import android.content.Context;

import imageloader.ImageRequestManager;
import imageloader.RelatedKnowledgeCallbackFactory;

import diskcache.KnowledgeClickFactory;

import module.GlideModule;

public class GlideConfiguration implements GlideModule{


    @Override
    public void applyOptions(Context context, RelatedKnowledgeCallbackFactory builder) {
        // The folder name "image_catch" must match the path ImageCacheManager measures and deletes
        // under the cache dir.
        builder.setDiskCache(new KnowledgeClickFactory(context,"image_catch",150000000));
    }

    @Override
    public void registerComponents(Context context, ImageRequestManager glide) {
    }


}
