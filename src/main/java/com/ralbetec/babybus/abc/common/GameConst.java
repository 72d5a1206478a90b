/*
 * Shared constants for the update check, button placement, letter codes and the first scene's
 * tree, car and road layout, pulled in by classes that implement the interface, such as VersionBo.
 * Every field of an interface is implicitly public, static and final, so those declared without
 * final, such as TREE_LEFT_SIDE_X or ROAD_0_SLOP, are still constants. SCREEN_WIDTH and
 * SCREEN_HEIGTH here are fixed at 800 by 480 and are separate from the mutable DeviceConst fields.
 * The button positions are derived from these two when the interface is initialized. Each LETTER_
 * constant holds the char code of its letter, so LETTER_A is 65, LETTER_Z is 90, and consecutive
 * letters differ by 1.
 */
package com.ralbetec.babybus.abc.common;

/**
 * 游戏常数
 * 
 * 
 */
public interface GameConst {
    // ==================公用开始==================

	/**
	 * 手机宽度
	 */
	public int SCREEN_WIDTH=800;
	
	/**
	 * 手机高度
	 */
	public int SCREEN_HEIGTH=480;
	
    /**
     * 版本地址
     */
    public String UPDATE_URL="http://apps.example/android.php";
    
    // ==================公用结束==================
    // ==================引导开始==================

    /**
     * 回家按扭坐标
     */
    public float BTN_HOME_X = 60f;
    /**
     * Derived from the fixed height: 480 - 50 = 430, so the home button sits 50 units below the
     * top and 60 in from the left.
     */
    public float BTN_HOME_Y = SCREEN_HEIGTH-50;
    /**
     * 翻书按钮坐标
     */
    public float BTN_BOOK_X = SCREEN_WIDTH-60;
    /**
     * The book button mirrors the home button: x = 800 - 60 = 740 and y = 480 - 50 = 430, so it is
     * 60 in from the right and 50 below the top.
     */
    public float BTN_BOOK_Y = SCREEN_HEIGTH-50;
    // ==================引导结束==================

    // ==================版本开始==================
    public static final String DOWNLOAD_PATH = "education/download/";
    // ==================版本结束==================

    // ==================场景01开始==================
    public static final int SCENE01 = 0;
    /**
     * Scene indices are 0 and 1. LEFT_SIDE, MIDDLE and RIGHT_SIDE reuse 0 to 2 for a different
     * purpose, so the two sets must not be mixed. The car states further down are the distinct
     * ints -2 stop, -1 slow, 0 uniform and 1 speeding up.
     */
    public static final int SCENE02 = 1;
    /**
     * 字母A
     */
    public static final int LETTER_A = 'A';
    
    /**
     * 字母B
     */
    public static final int LETTER_B = 'B';
    
    /**
     * 字母C
     */
    public static final int LETTER_C = 'C';
    
    /**
     * 字母D
     */
    public static final int LETTER_D = 'D';
    
    /**
     * 字母E
     */
    public static final int LETTER_E = 'E';
    
    /**
     * 字母F
     */
    public static final int LETTER_F = 'F';
    
    /**
     * 字母G
     */
    public static final int LETTER_G = 'G';
    
    /**
     * 字母H
     */
    public static final int LETTER_H = 'H';
    
    /**
     * 字母I
     */
    public static final int LETTER_I = 'I';
    
    /**
     * 字母J
     */
    public static final int LETTER_J = 'J';
    
    /**
     * 字母K
     */
    public static final int LETTER_K = 'K';
    
    /**
     * 字母L
     */
    public static final int LETTER_L = 'L';
    
    /**
     * 字母M
     */
    public static final int LETTER_M = 'M';
    
    /**
     * 字母N
     */
    public static final int LETTER_N = 'N';
    
    /**
     * 字母O
     */
    public static final int LETTER_O = 'O';
    
    /**
     * 字母P
     */
    public static final int LETTER_P = 'P';
    
    /**
     * 字母Q
     */
    public static final int LETTER_Q = 'Q';
    
    /**
     * 字母R
     */
    public static final int LETTER_R = 'R';
    
    /**
     * 字母S
     */
    public static final int LETTER_S = 'S';
    
    /**
     * 字母T
     */
    public static final int LETTER_T = 'T';
    
    /**
     * 字母U
     */
    public static final int LETTER_U = 'U';
    
    /**
     * 字母V
     */
    public static final int LETTER_V = 'V';
    
    /**
     * 字母W
     */
    public static final int LETTER_W = 'W';
    
    /**
     * 字母X
     */
    public static final int LETTER_X = 'X';
    
    /**
     * 字母Y
     */
    public static final int LETTER_Y = 'Y';
    
    /**
     * 字母Z
     */
    public static final int LETTER_Z = 'Z';
    
    /**
     * 左
     */
    public static final int LEFT_SIDE = 0;

    /**
     * 中
     */
    public static final int MIDDLE = 1;


    /**
     * 右
     */
    public static final int RIGHT_SIDE = 2;


    /**
     * 树左边起始x
     */
    public static float TREE_LEFT_SIDE_X = 320f;

    /**
     * 树左边起始Y
     */
    public static float TREE_LEFT_SIDE_Y = 239f;

    /**
     * 树右边起始x
     */
    public static float TREE_RIGHT_SIDE_X = 462f;

    /**
     * 树右边起始Y
     */
    public static float TREE_RIGHT_SIDE_Y = 239f;

    /**
     * 树做单元格缩放X
     */
    public static final float TREE_UNIT_S_X = 1.15f;

    /**
     * 树做单元格缩放Y
     */
    public static final float TREE_UNIT_S_Y = 1.15f;
    
    /**
     * 树子单元个数
     */
    public static final float TREE_UNIT_X = 3f;

    /**
     * 车的坐标X
     */
    public static float CAR_X = 400f;

    /**
     * 车的坐标Y
     */
    public static float CAR_Y = 68f;

    /**
     * 车加速度
     */
    public static final float CAR_ACCELERATION = 100f;

    /**
     * 车的高速
     */
    public static final float CAR_HIGHT_SPEED = 7000f;

    /**
     * 车的平匀速度
     */
    public static final int CAR_UNIFORM_SPEED = 0;

    /**
     * 车的减速
     */
    public static final int CAR_SLOW_SPEED = -1;

    /**
     * 车的加速
     */
    public static final int CAR_PLUS_SPEED = 1;

    /**
     * 车的停止
     */
    public static final int CAR_STOP = -2;

    /**
     * 道路X
     */
    public static float ROAD_LINE_X = 390f;

    /**
     * 道路Y
     */
    public static float ROAD_LINE_Y = 239f;

    /**
     * 道路加速度
     */
    public static final float ROAD_ACCELERATION = -100f;
    
    /**
     * 道路第0直线斜率
     */
    public static float ROAD_0_SLOP = 0.29411766f;

    /**
     * 道路第1直线斜率
     */
    public static float ROAD_1_SLOP = 1f;

    /**
     * 道路第2直线斜率
     */
    public static float ROAD_2_SLOP = 1f;

    /**
     * 道路第3直线斜率
     */
    public static float ROAD_3_SLOP = 1f;

    /**
     * 道路第4直线斜率
     */
    public static float ROAD_4_SLOP = 0f;

    /**
     * 道路第5直线斜率
     */
    public static float ROAD_5_SLOP = -1f;

    /**
     * 道路第6直线斜率
     */
    public static float ROAD_6_SLOP = 0f;

    /**
     * 道路第7直线斜率
     */
    public static float ROAD_7_SLOP = 0f;

    /**
     * 道路第8直线斜率
     */
    public static float ROAD_8_SLOP = 0f;

    /**
     * 道路缩放X
     */
    public static final float LINE_UNIT_S_X = 1.01f;

    /**
     * 道路缩放Y
     */
    public static final float LINE_UNIT_S_Y = 1.01f;

    /**
     * 总时间
     */
    public static float TOTAL_TIMERS = 1880f;

    /**
     * 两点之间的距离
     */
    public static float UNIT_DISTANCE = 300f;

    /**
     * 最近一点与第二点的距离
     */
    public static float SPEED_BETWEEN = 10f;
    // ==================场景01结束==================

}
