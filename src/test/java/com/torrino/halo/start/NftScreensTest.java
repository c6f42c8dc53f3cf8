package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.activity.MallItemListActivityKt;
import com.torrino.halo.ui.activity.nft.activity.NftMallDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftMallHomeActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The NFT mall, opened from the mall's NFT type, an artwork's detail, and a user's own collection. */
@RunWith(RobolectricTestRunner.class)
public class NftScreensTest {
    @Test
    public void theNftMallListsSetsAndArtworksAndOpensAnArtwork() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            MallItemListActivityKt.startMallItemListActivity(Robolectric.setupActivity(FragmentActivity.class), 7);
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity mall = run.top();
            assertEquals(NftMallHomeActivity.class, mall.getClass());
            assertEquals(1, StoreScreensTest.list(mall, "rvNftGroup").getAdapter().getItemCount());
            RecyclerView artworks = StoreScreensTest.list(mall, "rvNftSingle");
            assertEquals(2, artworks.getAdapter().getItemCount());
            assertEquals("Tea voice",
                    StoreScreensTest.text(StoreScreensTest.row(artworks, 1), "tvTitle").getText().toString());

            StoreScreensTest.row(artworks, 0).performClick();
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(NftMallDetailActivity.class, run.top().getClass());
        }
    }

    @Test
    public void myCollectionListsMyArtworks() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/nft"))) {
            NftUserHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "10001");
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity mine = run.top();
            assertEquals("共拥有2件数字藏品", StoreScreensTest.text(mine, "tvNftCount"));
            RecyclerView artworks = StoreScreensTest.list(mine, "recyclerView");
            assertEquals("Tea voice",
                    StoreScreensTest.text(StoreScreensTest.row(artworks, 1), "tvTitle").getText().toString());
        }
    }
}
