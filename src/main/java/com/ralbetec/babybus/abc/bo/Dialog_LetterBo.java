/*
 * Drives the letter-collection dialog that sits over FirstSceneLayer. addButtons adds a close
 * button and addLetterTab adds a LetterTab and pops it in. Closing runs the tab's disappear, then
 * after 0.17 s disappearSelector removes the dialog and re-enables what
 * FirstSceneLayerBo.btnBookSelector disabled.
 */
package com.ralbetec.babybus.abc.bo;

import com.ralbetec.babybus.abc.layer.Dialog_Letter;
import com.ralbetec.babybus.abc.layer.FirstSceneLayer;
import com.ralbetec.babybus.abc.sprite.LetterTab;
import com.ralbetec.babybus.abc.sprite.MyButton;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class Dialog_LetterBo extends BaseBo {
	private FirstSceneLayer containerLayer;
	private Dialog_Letter layer;
	public LetterTab letterTab;

	public Dialog_LetterBo(Dialog_Letter dialog_Letter,
			FirstSceneLayer firstSceneLayer){
		this.containerLayer=firstSceneLayer;
		this.layer=dialog_Letter;
	}
	
	public void setBackground(int alpha,WYColor3B color){
		layer.setAlpha(alpha);
		layer.setColor(color);
	}

	public void addButtons() {
		MyButton btnBook = (MyButton)MyButton.make(Textures.btnBook, Textures.btnBook, new TargetSelector(this,"btnBookSelector(float)", new Object[] { 0.0f })).autoRelease();
		btnBook.setScale(1.0f);
		btnBook.setPosition(BTN_BOOK_X, BTN_BOOK_Y);
		layer.addChild(btnBook);
	}
	
	/**
	 * 关闭按钮函数
	 * @param dt
	 */
	public void btnBookSelector(float dt) {
		// letterTab stays null until addLetterTab has run, so closing still works without a tab.
		if(letterTab!=null){
			letterTab.disappear();
		}
		// 17 * 0.01f = 0.17 s, so letterTab.disappear() starts before the dialog layer is removed.
		layer.scheduleOnce(new TargetSelector(this,"disappearSelector(float)", new Object[] { 0.0f }), 17 * 0.01f);
	}
	
	public void disappearSelector(float dt) {
		containerLayer.removeChild(layer,true);
		containerLayer.setTouchEnabled(true);
		// The container's bo must already have run addButtons; otherwise btnHome and btnBook are
		// null here.
		containerLayer.bo.btnHome.setEnabled(true);
		containerLayer.bo.btnBook.setEnabled(true);
	}

	/**
	 * 添加可收集的letter相关
	 */
	public void addLetterTab(FirstSceneLayer firstSceneLayer) {
		// The tab is given the scene layer, not the dialog, and is then added as a child of the
		// dialog.
		letterTab = (LetterTab)LetterTab.make(firstSceneLayer,Textures.s1_score_layer, 0.0f).autoRelease(true);
		letterTab.setPosition(415, 255);
		layer.addChild(letterTab);
		letterTab.pop();
	}

}
