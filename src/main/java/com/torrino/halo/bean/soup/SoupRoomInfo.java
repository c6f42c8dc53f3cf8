/*
 * Holds room state: a nested RoomInfo with script, status and clues, a version number and a dice
 * config.
 */
package com.torrino.halo.bean.soup;

import com.torrino.halo.bean.GameRoomInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SoupRoomInfo implements Serializable {
    public RoomInfo roomInfo;




    public int version;

    public static class RoomInfo {
        public String scriptId;
        public int roomStatus;
        public SoupScript scriptConfig;
        public List<SoupClue> clues;


        /**
         * Returns null, not an empty list, when clues is null or empty. Otherwise it returns a new
         * list of the clues whose isPublic() is true, in their original order; this list is empty
         * if none are public. For example, three clues with isPublic 0, 1 and 1 give a list of
         * two.
         */
        public List<SoupClue> getPublicClue() {
            List<SoupClue> list = null;
            if (clues != null && !clues.isEmpty()) {
                list = new ArrayList<>();
                for (SoupClue clue : clues) {
                    if (clue.isPublic()) {
                        list.add(clue);
                    }
                }
            }
            return list;
        }

        public Integer[] lockMicroStatus;
    }

    public GameRoomInfoBean.DiceConfig diceConfig;

}
