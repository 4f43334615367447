package com.syrazo.btdog;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Named in the manifest; sets up Fresco before any screen shows an image.
 */
public class BtDogApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Java heap buffers instead of the default native memory chunks, which need native code
        // that is not loaded here (SoLoader is off in the manifest).
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
        Fresco.initialize(this, config);
    }
}
