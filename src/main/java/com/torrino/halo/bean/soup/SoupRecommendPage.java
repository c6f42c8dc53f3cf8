/*
 * Holds one recommended room, a room id and a list of recommended rooms.
 */
package com.torrino.halo.bean.soup;

import java.util.List;

public class SoupRecommendPage {
    public SoupRecommendRoom roomInfo;
    public String roomId;
    public List<SoupRecommendRoom> roomList;
}
