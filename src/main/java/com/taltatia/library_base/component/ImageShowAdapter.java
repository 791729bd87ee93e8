/*
 * ViewPager adapter that shows one zoomable image page per URL and can save a bitmap to external
 * storage. instantiateItem builds a PhotoViewWrapper for the position, adds it to the container
 * and returns it as the page key, which isViewFromObject matches by identity and destroyItem
 * removes. Taps on a page call the close listener, and the view given to setSave triggers
 * saveCurrentImage, which writes currentBitmap as a JPEG and asks the media scanner to index it.
 */
package com.taltatia.library_base.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageShowAdapter extends PagerAdapter {

    public Context context;
    public List<String> urls;
    public OnCloseListener closeListener;

    public ImageView saveView;

    //缓存当前的bitmap 供保存使用
    public Bitmap currentBitmap;


    public interface OnCloseListener {
        void onClose();
    }

    /**
     * The list is kept by reference, so getCount reflects later changes to it, though the pager
     * only picks them up after notifyDataSetChanged.
     */
    public ImageShowAdapter(List<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public boolean isViewFromObject(View o, Object object) {
        return o == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoViewWrapper wrapper = new PhotoViewWrapper(container.getContext());
        String url = urls.get(position);
        wrapper.setUrl(urls.get(position));
        container.addView(wrapper);
        PhotoView photoView = wrapper.getImageView();

        // Set after setUrl, this replaces the listener PhotoViewWrapper installed, because a view
        // holds one click listener, so a tap closes the viewer and never reaches the wrapper's
        // image click callback.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no further long-click handling runs.
                return true;
            }
        });


        return wrapper;
    }


    /**
     * 保存图片前提图片已经加载完毕了
     */
    public static void triggerSave(ImageShowAdapter adapter) {
        adapter.saveCurrentImage();
    }

    /**
     * Saves whatever bitmap currentBitmap holds at call time; a null value ends in the failure
     * toast inside saveImageToGallery.
     */
    public final void saveCurrentImage() {
            saveImageToGallery(context, currentBitmap);
    }



    /**
     * 保存图片到本地相册
     *
     * @param context
     * @param bmp
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        LogUtils.d("ZoomImage","saveImageToGallery:" + bmp);
        if (bmp == null) {
            ToastUtil.show("保存失败！");
            return;
        }
        // 首先保存图片
        String storePath =
                Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)
                        ? Environment.getExternalStorageDirectory().getAbsolutePath()
                        : "/mnt/sdcard";

        // Files go to a ZoomImage folder under external storage, or under a fixed sdcard path when
        // storage is not mounted; mkdir creates only that last folder.
        File appDir = new File(storePath + "/ZoomImage/");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file is named by the current time in milliseconds, so two saves in the same
        // millisecond write the same file and the second overwrites the first.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) file.createNewFile();
            fos = new FileOutputStream(file);
            // Quality 100 is the maximum JPEG quality; the stream is flushed and closed before the
            // scan broadcast so the scanner reads a complete file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show("保存失败！");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show("保存失败！");
            return;
        } finally {
            // Also closes the stream on the failure paths, ignoring any error from close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }

        // 最后通知图库更新
        Uri uri = Uri.fromFile(file);
        // The media scanner broadcast makes the new file appear in the gallery.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        ToastUtil.show("已保存到本地相册");
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }


    public void setSave(ImageView saveView)  {
        this.saveView = saveView;
        this.saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped when FastClickUtil.isFastClick() returns true.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                triggerSave(ImageShowAdapter.this);
            }
        });
    }
}
