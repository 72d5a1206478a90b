package com.ralbetec.babybus.abc.common;

/**
 * 公用常量
 * 
 */
public class CommonConst {

	/**
	 * 是否取消更新
	 */
	public static boolean CANCEL_UPDATE = false;
	
	/**
	 * 加载第一场景完成
	 */
	public static boolean LOADING_SCENE1 = false;
	
	/**
	 * 加载第二场景完成
	 */
	public static boolean LOADING_SCENE2 = false;
	
	/**
	 * 游戏单元进行次数
	 */
	public static int UNIT_TIMES = 0;
	
	/**
	 * 结束标识
	 */
	public static boolean end = false;

	/**
	 * 字母A是否命中	
	 */
	public static boolean A_HITED = false;
	
	/**
	 * 字母B是否命中
	 */
	public static boolean B_HITED = false;
	
	/**
	 * 字母C是否命中
	 */
	public static boolean C_HITED = false;
	
	/**
	 * 字母D是否命中
	 */
	public static boolean D_HITED = false;
	
	/**
	 * 字母E是否命中
	 */
	public static boolean E_HITED = false;
	
	/**
	 * 字母F是否命中
	 */
	public static boolean F_HITED = false;
	
	/**
	 * 字母G是否命中
	 */
	public static boolean G_HITED = false;
	
	/**
	 * 字母H是否命中
	 */
	public static boolean H_HITED = false;
	
	/**
	 * 字母I是否命中
	 */
	public static boolean I_HITED = false;
	
	/**
	 * 字母J是否命中
	 */
	public static boolean J_HITED = false;
	
	/**
	 * 字母K是否命中
	 */
	public static boolean K_HITED = false;
	
	/**
	 * 字母L是否命中
	 */
	public static boolean L_HITED = false;
	
	/**
	 * 字母M是否命中
	 */
	public static boolean M_HITED = false;
	
	/**
	 * 字母N是否命中
	 */
	public static boolean N_HITED = false;
	
	/**
	 * 字母O是否命中
	 */
	public static boolean O_HITED = false;
	
	/**
	 * 字母P是否命中
	 */
	public static boolean P_HITED = false;
	
	/**
	 * 字母Q是否命中
	 */
	public static boolean Q_HITED = false;
	
	/**
	 * 字母R是否命中
	 */
	public static boolean R_HITED = false;
	
	/**
	 * 字母S是否命中
	 */
	public static boolean S_HITED = false;
	
	/**
	 * 字母T是否命中
	 */
	public static boolean T_HITED = false;
	
	/**
	 * 字母U是否命中
	 */
	public static boolean U_HITED = false;
	
	/**
	 * 字母V是否命中
	 */
	public static boolean V_HITED = false;
	
	/**
	 * 字母W是否命中
	 */
	public static boolean W_HITED = false;
	
	/**
	 * 字母X是否命中
	 */
	public static boolean X_HITED = false;
	
	/**
	 * 字母Y是否命中
	 */
	public static boolean Y_HITED = false;
	
	/**
	 * 字母Z是否命中
	 */
	public static boolean Z_HITED = false;
}
