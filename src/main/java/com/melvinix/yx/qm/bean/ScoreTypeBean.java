package com.melvinix.yx.qm.bean;

/**
 * Element type of ScoreTypeResponse; no field of it is read.
 */
public class ScoreTypeBean {
}
