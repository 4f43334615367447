/*
 * Loads a movie's photo list and saves a chosen photo to shared storage. refresh fetches the list
 * and keeps it for savePhoto, so saving works only after a response has arrived. savePhoto copies
 * the image file already in Fresco's main disk cache into a btdog folder under external storage.
 * It then registers the file with the media store, asks the media scanner to index it, and shows a
 * toast. A failed copy returns early without the toast.
 */
package com.syrazo.btdog.ui.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.syrazo.btdog.api.soa.Callback;
import com.syrazo.btdog.api.soa.SoaApi;
import com.syrazo.btdog.model.MoviePhoto;
import com.syrazo.btdog.model.req.GetImgListReq;
import com.syrazo.mvp.BasePresenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PhotoPresenter extends BasePresenter<PhotoView> {

    /**
     * Set only by a successful refresh response; null before that.
     */
    private List<MoviePhoto> mPhotos;
    /**
     * Folder under the external storage root, computed once when the class loads.
     */
    private static final String PHOTO_DIR = Environment.getExternalStorageDirectory() + File.separator + "btdog";

    public PhotoPresenter(PhotoView photoView) {
        super(photoView);
    }

    public void refresh(int movieId) {
        SoaApi.getSoaService().getImgList(new GetImgListReq(movieId), new Callback<List<MoviePhoto>>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(List<MoviePhoto> moviePhotos) {
                // The same list is given to the view, so positions passed to savePhoto match the
                // pager's pages.
                mPhotos = moviePhotos;
                getView().bindData(mPhotos);
            }

            // Errors are ignored, so the view is never given a list.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void savePhoto(int position) {
        // Throws if refresh has not delivered a list yet or if position is out of range.
        String imageUrl = mPhotos.get(position).getUrl();

        Uri uri = Uri.parse(imageUrl);

        // Example: a URL ending in /img/poster.jpg gives poster.jpg; any query string stays part
        // of the name.
        String fileName = getFileName(imageUrl);

        File file = savePhoto(uri, fileName);
        if (file == null) {
            return;
        }

        try {
            // insertImage adds a separate copy to the system gallery under the same title. A
            // FileNotFoundException is only logged, and the steps below still run.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The broadcast asks the media scanner to index the new file in PHOTO_DIR.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        getContext().sendBroadcast(intent);

        Toast.makeText(getContext(), "保存成功了", Toast.LENGTH_SHORT).show();
    }

    // Copies the image from Fresco's disk cache into PHOTO_DIR; returns null on failure
    private File savePhoto(Uri uri, String filename) {
        File newFile = null;
        try {
            // Reads the copy Fresco already has on disk, keyed by the URL string. The photo must
            // have been loaded and cached; a photo not in the cache fails like a missing file.
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
            if (resource == null) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = resource.getFile();

            File dir = new File(PHOTO_DIR);
            if (!dir.exists()) {
                // mkdir creates only the last folder level, and its result is unchecked. A failure
                // surfaces as an IOException when the file is created.
                dir.mkdir();
            }

            newFile = new File(PHOTO_DIR + File.separator + filename);
            // An existing file with the same name is kept and then overwritten by the output
            // stream below.
            newFile.createNewFile();

            FileInputStream fis = new FileInputStream(file);
            FileOutputStream fos = new FileOutputStream(newFile);
            // 512 KB buffer. Each read writes exactly len bytes, so the final partial chunk is not
            // padded.
            byte[] buffer = new byte[ 512 * 1024 ];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fis.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null makes the public savePhoto stop before the gallery, scan and toast
            // steps.
            newFile = null;
        }

        return newFile;
    }

    private String getFileName(String uri) {
        // lastIndexOf returns -1 when there is no slash, so the whole string becomes the name.
        return uri.substring(uri.lastIndexOf("/") + 1);
    }
}
