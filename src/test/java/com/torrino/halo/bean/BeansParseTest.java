/*
 * Parses a JSON answer into the task page beans through the same Gson converter Retrofit uses. It
 * then checks sorting, display names and the values the bean methods derive.
 */
package com.torrino.halo.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;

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
        // Retrofit requires a base URL to build; no request is ever made.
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
        // The anonymous TypeToken subclass keeps the generic type BaseBean<TaskPageBean> for the
        // converter.
        BaseBean<TaskPageBean> answer = read(json, new TypeToken<BaseBean<TaskPageBean>>() {});

        assertTrue(answer.isSuccess());
        TaskPageBean page = answer.getData();
        page.sort();
        List<TaskBean> daily = page.getDailyTasks();
        // After sort, id 8 with sortIndex 1 comes before id 7 with sortIndex 3.
        assertEquals(8, daily.get(0).getId());
        TaskBean signIn = daily.get(1);
        // The name is empty, so the title is expected as the display name.
        assertEquals("签到", signIn.displayName());
        // An award count of 3 is expected to show as "x3".
        assertEquals("x3", signIn.getAwardItems().get(0).getDisplayStr());
        assertEquals(1, page.findDailyTaskCanPickupCount());
        // weekTasks is expected to be read as the halo tasks.
        assertEquals(50, page.getHaloTasks().get(0).getItemHaloValue());
    }
}
