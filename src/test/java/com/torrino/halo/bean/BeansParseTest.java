package com.torrino.halo.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.torrino.halo.bean.proto.VoiceRoom;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BeansParseTest {

    /**
     * Reads a body the way ApiConstants' Retrofit does: GsonConverterFactory.create().
     */
    private static <T> T read(String json, TypeToken<T> type) throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build();
        @SuppressWarnings("unchecked")
        Converter<ResponseBody, T> converter = (Converter<ResponseBody, T>) GsonConverterFactory.create()
                .responseBodyConverter(type.getType(), new Annotation[0], retrofit);
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void taskPageAnswerIsReadIntoTheTaskPage() throws Exception {
        String json = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"haloValue\":120,"
                + "\"dailyTasks\":[{\"id\":7,\"name\":\"\",\"title\":\"签到\",\"status\":2,\"sortIndex\":3,"
                + "\"awardItems\":[{\"itemId\":9,\"name\":\"钻石\",\"count\":3}]},"
                + "{\"id\":8,\"name\":\"分享\",\"status\":1,\"sortIndex\":1}],"
                + "\"weekTasks\":[{\"id\":9,\"itemHaloValue\":50}]}}";
        BaseBean<TaskPageBean> answer = read(json, new TypeToken<BaseBean<TaskPageBean>>() {});

        assertTrue(answer.isSuccess());
        TaskPageBean page = answer.getData();
        page.sort();
        List<TaskBean> daily = page.getDailyTasks();
        assertEquals(8, daily.get(0).getId());
        TaskBean signIn = daily.get(1);
        assertEquals("签到", signIn.displayName());
        assertEquals("x3", signIn.getAwardItems().get(0).getDisplayStr());
        assertEquals(1, page.findDailyTaskCanPickupCount());
        assertEquals(50, page.getHaloTasks().get(0).getItemHaloValue());
    }

    @Test
    public void failedAnswerIsNotASuccess() throws Exception {
        BaseBean<TaskPageBean> answer = read("{\"code\":-35,\"msg\":\"请先登录\"}",
                new TypeToken<BaseBean<TaskPageBean>>() {});
        assertFalse(answer.isSuccess());
        assertEquals("请先登录", answer.getMsg());
    }

    @Test
    public void voiceRoomVersionNoticeReadsBackFromItsBytes() throws Exception {
        byte[] bytes = VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                .setType(2).setRoomInfoVersion(5).setUserInfoVersion(6).setSleepInfoVersion(7)
                .setInfo("房间已更新").build().toByteArray();
        VoiceRoom.VoiceRoomVersionNtf notice = VoiceRoom.VoiceRoomVersionNtf.parseFrom(bytes);
        assertEquals(2, notice.getType());
        assertEquals(5, notice.getRoomInfoVersion());
        assertEquals(6, notice.getUserInfoVersion());
        assertEquals(7, notice.getSleepInfoVersion());
        assertEquals("房间已更新", notice.getInfo());

        byte[] enter = VoiceRoom.EnterVoiceRoomReq.newBuilder().setRoomId("r1").setToken("t").build().toByteArray();
        assertEquals("r1", VoiceRoom.EnterVoiceRoomReq.parseFrom(enter).getRoomId());
    }
}
