package com.torrino.halo.viewmodel

import com.torrino.halo.bean.EggConfig

/** The twisted-egg machine's settings last loaded by TwistedEggViewModel. */
fun getEggConfig(): EggConfig = eggConfig
