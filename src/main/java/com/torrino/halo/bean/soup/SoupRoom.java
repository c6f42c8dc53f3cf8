package com.torrino.halo.bean.soup;

public class SoupRoom {
}
