package com.torrino.halo.bean.share;

public class FriendsFormBean {
}
