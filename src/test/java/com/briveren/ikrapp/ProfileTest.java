/*
 * Tests the profile edit screen UserEditInfoActivity, avatar picking and cropping,
 * BitmapUtils.compressImage, password change and logout. Edits are made through the screen and its
 * popups and then read back from the server with serverUser, so assertions see saved state, not
 * only what the screen shows. The avatar tests use NATIVE graphics mode and real files in a
 * TemporaryFolder, so bitmaps are encoded and decoded from real pixels.
 */
package com.briveren.ikrapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.telvetec.appsdk.Await;
import com.telvetec.appsdk.account.LoginManager;
import com.telvetec.appsdk.common.BaseApp;
import com.telvetec.appsdk.network.model.EditUserInfoAck;
import com.telvetec.appsdk.network.model.EditUserInfoArg;
import com.telvetec.appsdk.network.model.GetUserInfoAck;
import com.telvetec.appsdk.network.model.GetUserInfoArg;
import com.telvetec.appsdk.util.BitmapUtils;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

public class ProfileTest extends AppTest {

    /**
     * TemporaryFolder gives each test fresh files and deletes them after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads the current login's user from the server, not from the cached login info.
     */
    private GetUserInfoAck.User serverUser() throws Exception {
        Await<GetUserInfoAck> info = new Await<GetUserInfoAck>();
        BaseApp.getService().getApi().getUserInfo(new GetUserInfoArg(), info);
        return info.get().getUser();
    }

    @Test
    public void theNicknameAndSexEditedInThePopupsAreSaved() throws Exception {
        logIn("13400000001", "pass11");
        final UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        click(edit, R.id.rl_edit_nickname);
        // The nickname is set through the popup itself rather than by typing; tv_nickname_ok then
        // applies it.
        edit.nicknamePopup.setNickname("Sorrel Moss");
        click(edit.nicknamePopup.getContentView(), R.id.tv_nickname_ok);
        click(edit, R.id.rl_edit_sex);
        assertTrue(edit.sexPopup.isShowing());
        // Choosing rl_sex_woman must be saved as isSex false on the server.
        click(edit.sexPopup.getContentView(), R.id.rl_sex_woman);
        click(edit, R.id.right_tv);
        waitForFinishing(edit);
        assertEquals("Sorrel Moss", serverUser().getNickName());
        assertFalse(serverUser().isSex());
    }

    @Test
    public void aSavedProfileKeepsTheWholeNicknameAndNeverThePrompt() throws Exception {
        logIn("13400000005", "pass55");
        UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        // Saving with no nickname is refused with the no_nickname toast, and the screen stays
        // open.
        click(edit, R.id.right_tv);
        waitForToast(edit.getString(R.string.no_nickname));

        // The nickname is set through the API and then reloaded by logInAgain. Saving without
        // changes must keep the whole name on the server, not the prompt text or a shortened name.
        EditUserInfoArg named = new EditUserInfoArg();
        named.setNickName("Sorrel Moss of Elm Lane");
        Await<EditUserInfoAck> saved = new Await<EditUserInfoAck>();
        BaseApp.getService().getApi().editUserInfo(named, saved);
        assertEquals(1, saved.get().getRecode());
        logInAgain("13400000005", "pass55");
        final UserEditInfoActivity again = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        click(again, R.id.right_tv);
        waitForFinishing(again);
        assertEquals("Sorrel Moss of Elm Lane", serverUser().getNickName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageIsCroppedAndUploadedAsTheAvatar() throws Exception {
        logIn("13400000002", "pass22");
        UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        click(edit, R.id.rl_edit_avatar);
        // Tapping the avatar must start MultiImageSelectorActivity for a result.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());

        File image = folder.newFile("photo.png");
        FileOutputStream out = new FileOutputStream(image);
        // A 200 by 150 solid red PNG serves as the picked photo.
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(image.getPath());
        // The picker's result carries the path list under "select_result". The screen must then
        // start the crop screen, passing the same path as "filepath".
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(image.getPath(), crop.getStringExtra("filepath"));

        final CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // An offline save must leave no dialog showing and the save button clickable again, so the
        // user can retry.
        setOnline(false);
        click(cropper, R.id.right_tv);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(cropper.findViewById(R.id.right_tv).isClickable());
        setOnline(true);
        click(cropper, R.id.right_tv);
        waitForFinishing(cropper);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The uploaded avatar must sit under the backend's /avatar/ path, and the local login info
        // must hold the same URL.
        assertTrue(serverUser().getHeadPic().startsWith(backend.getBaseUrl() + "/avatar/"));
        assertEquals(serverUser().getHeadPic(), LoginManager.getInstance().getUserInfo().getHeadPic());
        BufferedImage uploaded = ImageIO.read(new URL(serverUser().getHeadPic()));
        // OR with 0xff000000 forces full alpha, so only the RGB of the centre pixel is compared
        // with opaque red; the centre is used so the crop's edges do not matter.
        assertEquals(Color.RED, uploaded.getRGB(uploaded.getWidth() / 2, uploaded.getHeight() / 2) | 0xff000000);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargeFileThatIsNoImageIsNotCompressedAndKeepsItsPath() throws Exception {
        File notAnImage = folder.newFile("photo.png");
        // 200 KiB of zero bytes is not a decodable image, so compressImage must hand back the
        // input path unchanged.
        Files.write(notAnImage.toPath(), new byte[200 * 1024]);
        assertEquals(notAnImage.getPath(), BitmapUtils.compressImage(notAnImage.getPath()));
    }

    @Test
    public void aChangedPasswordLogsOutAndReplacesTheOldOne() throws Exception {
        logIn("13400000003", "old111");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.et_old_password, "old111");
        type(change, R.id.et_new_password, "new222");
        type(change, R.id.et_confirm_password, "new222");
        click(change, R.id.right_tv);
        // A successful change must open LoginActivity and clear the login. Logging in with the new
        // password then shows that it replaced the old one.
        waitForStarted(LoginActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !LoginManager.getInstance().getUserInfo().isLoggedIn();
            }
        });
        logInAgain("13400000003", "new222");
    }

    @Test
    public void loggingOutClearsTheLoginAndReturnsToTheMainScreen() throws Exception {
        logIn("13400000004", "pass44");
        final UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        // Logout must finish the edit screen and clear the local login. The server then answers
        // getUserInfo with recode -806 for the same request.
        click(edit, R.id.btn_logout);
        waitForFinishing(edit);
        assertFalse(LoginManager.getInstance().getUserInfo().isLoggedIn());
        Await<GetUserInfoAck> info = new Await<GetUserInfoAck>();
        BaseApp.getService().getApi().getUserInfo(new GetUserInfoArg(), info);
        assertEquals(-806, info.get().getRecode());
    }
}
