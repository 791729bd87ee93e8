package com.brirato.dingdong.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltatia.dingdong.host.AppHost;
import com.taltatia.library_net.network.bean.CheckQrcodeBean;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The scanner opened by its route reads a code from a picture chosen in the album; a
 * desktop-login code goes to the desktop-login confirmation, a page code to the web container,
 * any other text gets the scanner's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQrcodeActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<ScanQrcodeActivity> scanner;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    private void openScanner(boolean loggedIn) {
        Application app = AppHost.newProcess();
        if (loggedIn) {
            AppHost.login("wanglaoshi", "Teach@2024");
        } else {
            AppHost.consented();
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/main/qrcodeScanner").navigation();
        scanner = Robolectric.buildActivity(ScanQrcodeActivity.class,
                AppHost.assertRouted("/main/qrcodeScanner")).setup();
    }

    /**
     * The user taps "album", which opens the picker's screen, picks a picture of this text there and
     * the scanner comes back to the front; the scanner's queued work has run.
     */
    private void pickFromAlbum(String text) throws Exception {
        Thread.sleep(900); // the picker ignores a tap within 800 ms of the last one (wall clock)
        scanner.get().viewBinding.tvAlbum.performClick();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(picture(text));
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked)));
        scanner.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A picture of the QR code of this text (none for null). zxing finds no code in a few drawings in a
     * thousand of such texts (the server's port and keys change the text each run), whatever their size,
     * so the code is drawn with the first mask pattern that zxing reads: a picture a phone can read.
     */
    private String picture(String text) throws Exception {
        int[] pixels = new int[240 * 240];
        for (int mask = 0; mask < 8; mask++) {
            BitMatrix code = text == null ? new BitMatrix(240)
                    : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.QR_MASK_PATTERN, mask));
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = code.get(i % 240, i / 240) ? Color.BLACK : Color.WHITE;
            }
            if (text == null || text.equals(CodeUtils.decode(new RGBLuminanceSource(240, 240, pixels)))) {
                break;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888);
        File file = folder.newFile("code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void aDesktopLoginCodeOpensTheDesktopLoginConfirmation() throws Exception {
        openScanner(true);
        // the code the desktop's login page shows
        String desktopCode;
        try (InputStreamReader in = new InputStreamReader(
                new URL(System.getProperty("app.base.url") + "web/qrcode").openStream(), StandardCharsets.UTF_8)) {
            desktopCode = JsonParser.parseReader(in).getAsJsonObject().get("data").toString();
        }
        pickFromAlbum(desktopCode);
        AppHost.waitFor(() -> scanner.get().isFinishing());
        Intent confirm = AppHost.assertRouted("/loginAndRegister/scanLoginDesk");
        CheckQrcodeBean desktop = (CheckQrcodeBean) confirm.getSerializableExtra("CONTENT");
        assertTrue(desktop.getBrowserId().startsWith("browser-"));
    }

    @Test
    public void aPageCodeOpensTheWebContainer() throws Exception {
        openScanner(false);
        String page = System.getProperty("app.base.url") + "h5/app/app-1";
        pickFromAlbum("{\"source\":\"app\",\"path\":\"" + page + "\"}");
        Intent web = AppHost.assertRouted("/web/comweb");
        assertNotNull(web);
        assertEquals(page, web.getStringExtra("INTENT_PLUGIN_WEB_URL"));
    }

    @Test
    public void otherTextGetsTheScannersMessage() throws Exception {
        openScanner(false);
        pickFromAlbum("https://example.org/not-a-school-code");
        assertEquals("请扫描正确的二维码", AppHost.toast());
    }

    @Test
    public void aPictureWithoutACodeGetsTheNothingFoundNotice() throws Exception {
        openScanner(false);
        pickFromAlbum(null);
        assertNotNull(scanner.get().getSupportFragmentManager().findFragmentByTag("TextAlertDialog2"));
    }
}
