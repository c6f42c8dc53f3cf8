package com.torrino.halo;

/**
 * 此类用于DataBinding 源码生成trigger
 */
public class DataBindingTriggerClass {
}
