package com.torrino.halo.bean.note;

public class TextHistory {
}
