package com.torrino.halo.bean.response;

public class RoomActivityBean {
}
