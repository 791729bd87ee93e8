package com.king.zxing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** J70 (scan from an album picture) rests on reading the code out of a picture file; no app start needed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodeUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String picture(BitMatrix matrix, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix != null && matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void readsTheCodeInAPicture() throws Exception {
        BitMatrix qr = new QRCodeWriter().encode("https://example.org/scan?code=42", BarcodeFormat.QR_CODE, 240, 240);
        assertEquals("https://example.org/scan?code=42", CodeUtils.parseCode(picture(qr, 240)));
    }

    @Test
    public void aPictureWithoutACodeGivesNull() throws Exception {
        assertNull(CodeUtils.parseCode(picture(null, 60)));
    }
}
