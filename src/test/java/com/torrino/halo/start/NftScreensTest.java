/*
 * Drives the app's NFT screens under Robolectric against the canned backend answers in the nft
 * folder. Each test opens an AppRun, starts a screen by its launcher or by an intent, and advances
 * the app with runFor or runUntil. It then checks the top activity, what the lists hold, the files
 * written and the requests sent. The album helper puts a content provider under MediaStore's
 * authority that refuses the _data column, and captures what the app writes to the first new row,
 * so a gallery save becomes bytes the test can compare. The two download tests call album before
 * opening their AppRun.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.MallItemListActivityKt;
import com.torrino.halo.ui.activity.nft.activity.NftDownloadActivity;
import com.torrino.halo.ui.activity.nft.activity.NftMallDetailActivity;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.activity.NftMallHomeActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The NFT mall, opened from the mall's NFT type, an artwork's detail, and a user's own collection. */
@RunWith(RobolectricTestRunner.class)
public class NftScreensTest {
    @Test
    public void theNftMallListsSetsAndArtworksAndOpensAnArtwork() throws Exception {
        // The AppRun is a try-with-resources resource, so it is closed even when an assertion in
        // the block fails.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            // The launcher is called with the value 7 from a bare FragmentActivity; the assertion
            // below shows that this route lands on NftMallHomeActivity.
            MallItemListActivityKt.startMallItemListActivity(Robolectric.setupActivity(FragmentActivity.class), 7);
            // One second of running lets the mall's requests answer and its lists lay out before
            // they are read.
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity mall = run.top();
            assertEquals(NftMallHomeActivity.class, mall.getClass());
            // The answers hold one set and two single artworks, so rvNftGroup has one row and
            // rvNftSingle has two.
            assertEquals(1, StoreScreensTest.list(mall, "rvNftGroup").getAdapter().getItemCount());
            RecyclerView artworks = StoreScreensTest.list(mall, "rvNftSingle");
            assertEquals(2, artworks.getAdapter().getItemCount());
            // Row 1 is the second artwork; its title comes from the answers.
            assertEquals("Tea voice",
                    StoreScreensTest.text(StoreScreensTest.row(artworks, 1), "tvTitle").getText().toString());

            // A tap on the first artwork row has to start the detail screen, which becomes the top
            // activity after the run.
            StoreScreensTest.row(artworks, 0).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(NftMallDetailActivity.class, run.top().getClass());
        }
    }

    @Test
    public void aSetsOwnersStayInPlaceWhenAnotherArtworkWithFewerOwnersIsChosen() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            // The detail screen is opened for id 301 as a set, so the owner row of the set is
            // shown.
            Activity detail = run.open(new Intent(run.app, NftMallDetailActivity.class)
                    .putExtra("nftId", 301L).putExtra("isNftGroup", true));
            // The owner row is read as a plain ViewGroup, so its child count and each child's
            // alpha can be checked directly.
            ViewGroup owners = (ViewGroup) AppRun.find(detail, "rvOwnerGroup");
            // the first owner of four has faded out: the row waits before it moves on
            run.runUntil(() -> owners.getChildCount() == 4 && owners.getChildAt(0).getAlpha() < 0.1f);
            // Choosing the second entry of rvVoiceFromList switches to another artwork whose set
            // has fewer owners, while the first owner is still mid-fade.
            StoreScreensTest.row(StoreScreensTest.list(detail, "rvVoiceFromList"), 1).performClick();
            run.runFor(Duration.ofSeconds(2), StoreScreensTest.NONE);
            // After two seconds the row holds the new artwork's two owners, and its first child is
            // back at full alpha; a delta of 0 demands exactly 1.
            assertEquals(2, owners.getChildCount());
            assertEquals(1f, owners.getChildAt(0).getAlpha(), 0f);
        }
    }

    /** The media store as an app that targets Android 11 or later meets it: it refuses the _data column. */
    public static class MediaStoreOfAndroid11 extends ContentProvider {
        /**
         * A row is created only when _data is absent. The returned id is always 1, which is the id
         * under which album registers its stream, so the app's write lands there.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (values.containsKey("_data")) {
                throw new IllegalArgumentException("Mutation of _data is not allowed.");
            }
            return ContentUris.withAppendedId(uri, 1);
        }

        /**
         * The other provider calls do nothing: no cursor, no type, and zero rows deleted or
         * updated.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Android 11's media store, with what the app writes to the collection's first new row. */
    static ByteArrayOutputStream album(Uri collection) {
        // Registering under MediaStore.AUTHORITY routes the app's media store inserts to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreOfAndroid11.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Robolectric's resolver shadow hands out this stream when the app opens an output stream
        // on row 1 of the collection, so the saved bytes collect in album.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(collection, 1), album);
        return album;
    }

    @Test
    public void anArtworksVideoDownloadsFromItsScreenAndIsSavedToTheAlbum() throws Exception {
        // The video test captures the video collection; the certificate test below captures the
        // image collection.
        ByteArrayOutputStream album = album(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            NftInfo info = new NftInfo();
            // The artwork's url points at the test backend, which serves files/artwork.mp4.
            info.setUrl(run.backend.url() + "files/artwork.mp4");
            Activity screen = run.open(new Intent(run.app, NftDownloadActivity.class).putExtra("nftInfo", info));
            ((ViewPager) AppRun.find(screen, "vpContent")).setCurrentItem(1);
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Fragment video = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(1);
            TextView download = video.requireView().findViewById(R.id.tvDownload);
            download.performClick();
            // The download button is disabled while the file downloads and turns enabled when it
            // is done, so the wait ends there.
            run.runUntil(() -> download.isEnabled());

            // When the download finishes, the button's label changes to the text of its next
            // action.
            assertEquals("保存到相册", download.getText().toString());
            // The downloaded file lands in the download folder of the external cache; exactly one
            // file holding the backend's content is expected there.
            File[] saved = new File(run.app.getExternalCacheDir(), "download").listFiles();
            assertEquals(1, saved.length);
            assertEquals("frames of the artwork\n", new String(java.nio.file.Files.readAllBytes(saved[0].toPath())));
            assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
            // The same bytes also reach the media store row, so the save went through an insert
            // without _data.
            assertEquals("frames of the artwork\n", album.toString());
        }
    }

    @Test
    public void anArtworksCertificateIsSavedFromItsScreenToTheAlbum() throws Exception {
        ByteArrayOutputStream album = album(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            NftInfo info = new NftInfo();
            // Only the name is set; no url is given for this screen.
            info.setName("Tea voice");
            Activity screen = run.open(new Intent(run.app, NftDownloadActivity.class).putExtra("nftInfo", info));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // Fragment 0 is the certificate page, the pager's first page.
            Fragment certificate = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
            certificate.requireView().findViewById(R.id.tvDownload).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);

            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The certificate is written once to the temp folder of the external cache before it
            // is saved to the album.
            File[] saved = new File(run.app.getExternalCacheDir(), "temp").listFiles();
            assertEquals(1, saved.length);
            assertTrue(album.size() > 0);
            // The album must receive exactly the bytes of that temp file, and the check above
            // ensures they are not empty.
            assertArrayEquals(java.nio.file.Files.readAllBytes(saved[0].toPath()), album.toByteArray());
        }
    }

    @Test
    public void myCollectionListsMyArtworks() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            // The user home opens for user id "10001" from a bare FragmentActivity.
            NftUserHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "10001");
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity mine = run.top();
            // The count text and the rows below come from the collection answers.
            assertEquals("共拥有2件数字藏品", StoreScreensTest.text(mine, "tvNftCount"));
            RecyclerView artworks = StoreScreensTest.list(mine, "recyclerView");
            assertEquals("Tea voice",
                    StoreScreensTest.text(StoreScreensTest.row(artworks, 1), "tvTitle").getText().toString());
        }
    }

    @Test
    public void editingMyCollectionShowsItsArtworksInAGridAndSavesTheirOrder() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            NftUserHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "10001");
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity mine = run.top();
            // The edit icon turns the collection into an editable grid.
            SocialLoginTabsTest.shown(mine, "ivEdit").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            RecyclerView grid = StoreScreensTest.list(mine, "viewRecycler");
            // The grid has three columns, and it keeps the list's order, so the second artwork is
            // still at row 1.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals("Tea voice",
                    StoreScreensTest.text(StoreScreensTest.row(grid, 1), "tvTitle").getText().toString());

            SocialLoginTabsTest.shown(mine, "tvSave").performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            // Each recorded request is URL-decoded before matching. The sort request must name
            // o302 before o303, and the regex checks that order within the one string.
            assertTrue(run.backend.requests.stream().map(request -> URLDecoder.decode(request, StandardCharsets.UTF_8))
                    .anyMatch(request -> request.startsWith("/api/setNftListSort") && request.matches(".*o302.*o303.*")));
        }
    }
}
