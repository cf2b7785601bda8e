/*
 * Lays out one screen's named views for a given width and height by setting the left, top, width
 * and height of each one, with LS_general as the single entry point. Sizes come from a few shared
 * base values, each computed from width, height or a view already placed, turned to a string with
 * BA.NumberToString and parsed back wherever it is used. Later views are placed from the getters
 * of views set earlier, so statement order is part of the layout: moving a line changes what it
 * reads. Several views are placed more than once and only the last assignment stands. Every name
 * looked up must be in the map, because a missing key yields null and the .vw access throws.
 */
package com.norvator.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine and keeps no fields, so each call sets geometry again from
 * the map and the dimensions passed in.
 */
public class LS_stmain {

	/**
	 * The map is only read, while the wrapped views are changed in place. The worked numbers in
	 * the comments below use width 1280 and height 800.
	 */
	public static void LS_general(
			LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.3);

		// panel1 takes the left half less a 5 gap and the full height, so for 1280 x 800 it is 635
		// x 800 at (0, 0).
		views.get("panel1").vw.setLeft((int) (0));
		views.get("panel1").vw.setTop((int) (0));
		views.get("panel1").vw
				.setWidth((int) (width * 1d / 2d - 5d));
		views.get("panel1").vw
				.setHeight((int) (height * 1d));

		// fenetre
		views.get("panelfenetre").vw
				.setWidth((int) (views.get("panel1").vw.getWidth()));
		views.get("panelfenetre").vw
				.setHeight((int) (views.get("panel1").vw.getHeight()));
		views.get("panelfenetre").vw
				.setTop((int) (views.get("panel1").vw.getTop()));
		// panelfenetre copies panel1's size and top. Its left is computed from its own new width
		// so that its right edge sits 5 from the screen edge: 1280 - 635 - 5 = 640.
		views.get("panelfenetre").vw
				.setLeft((int) (width * 1d
						- views.get("panelfenetre").vw.getWidth() - 5d));

		// tailleL and tailleM use the same formula, so the top labels and the bottom buttons share
		// one square size: (1280 / 2 - 55) / 6 = 97.5, which each int cast cuts to 97.
		String tailleL = BA.NumberToString(((width * 1d / 2d) - 55d)
				/ 6d);
		String tailleM = BA.NumberToString(((width * 1d / 2d) - 55d)
				/ 6d);
		views.get("labeltableno").vw
				.setWidth((int) (Double.parseDouble(tailleL)));
		views.get("labelclientno").vw
				.setWidth((int) (Double.parseDouble(tailleL)));
		views.get("labelservice").vw
				.setWidth((int) (Double.parseDouble(tailleL)));

		views.get("labeltableno").vw
				.setHeight((int) (Double.parseDouble(tailleL)));
		views.get("labelclientno").vw
				.setHeight((int) (Double.parseDouble(tailleL)));
		views.get("labelservice").vw
				.setHeight((int) (Double.parseDouble(tailleL)));

		// bouton option
		views.get("boptions").vw.setHeight((int) (Double.parseDouble(tailleL)));
		views.get("boptions").vw.setWidth((int) (Double.parseDouble(tailleM)));

		// boptions is placed first because labelservice, labelclientno and labeltableno are
		// chained leftward from it, 5 apart: boptions at 635 - 97 - 10 = 528, then 426, 323 and
		// 220. The two outer labels subtract the unrounded 97.5, so the gaps can differ by one.
		// boptions is moved later, but these labels keep the positions computed here.
		views.get("boptions").vw
				.setLeft((int) (views.get("panel1").vw.getWidth()
						- views.get("boptions").vw.getWidth() - 10d));

		// la replace sur le panel 1
		views.get("labelservice").vw
				.setLeft((int) (views.get("boptions").vw.getLeft()
						- views.get("labelservice").vw.getWidth() - 5d));
		views.get("labelclientno").vw
				.setLeft((int) (views.get("labelservice").vw.getLeft()
						- Double.parseDouble(tailleL) - 5d));
		views.get("labeltableno").vw
				.setLeft((int) (views.get("labelclientno").vw.getLeft()
						- Double.parseDouble(tailleL) - 5d));

		views.get("labeltableno").vw.setTop((int) (10d));
		views.get("labelservice").vw.setTop((int) (10d));
		views.get("labelclientno").vw.setTop((int) (10d));
		views.get("boptions").vw.setTop((int) (10d));

		// boutons en bas de l'écran
		views.get("bnext").vw.setWidth((int) (Double.parseDouble(tailleM)));
		views.get("bfacture").vw.setWidth((int) (Double.parseDouble(tailleM)));
		views.get("bpayez").vw.setWidth((int) (Double.parseDouble(tailleM)));
		views.get("bannuler").vw.setWidth((int) (Double.parseDouble(tailleM)));
		views.get("benvoyer").vw.setWidth((int) (Double.parseDouble(tailleM)));

		views.get("bnext").vw.setHeight((int) (Double.parseDouble(tailleM)));
		views.get("bfacture").vw
				.setHeight((int) (Double.parseDouble(tailleM)));
		views.get("bpayez").vw.setHeight((int) (Double.parseDouble(tailleM)));
		views.get("bannuler").vw
				.setHeight((int) (Double.parseDouble(tailleM)));
		views.get("benvoyer").vw
				.setHeight((int) (Double.parseDouble(tailleM)));

		// The bottom row hangs from the screen bottom. bannuler's top is 800 - 97 - 5 = 698, and
		// benvoyer, bfacture and bpayez copy it. bnext only gets a size here and is placed beside
		// the top labels further down.
		views.get("bannuler").vw
				.setTop((int) (height * 1d - views.get("bannuler").vw.getHeight() - 5d));
		views.get("benvoyer").vw.setTop(views.get("bannuler").vw.getTop());
		views.get("bfacture").vw.setTop(views.get("bannuler").vw.getTop());
		views.get("bpayez").vw.setTop(views.get("bannuler").vw.getTop());

		// The lefts use multiples of the unrounded tailleM on a pitch of 5: bfacture is in slot 1
		// (112), bpayez in slot 2 (215) and benvoyer in slot 5 (522). Slots 3 and 4 are filled
		// later by bpayround and bsendstay.
		views.get("bannuler").vw.setLeft((int) 10d);
		views.get("bfacture").vw
				.setLeft((int) (views.get("bannuler").vw.getLeft()
						+ Double.parseDouble(tailleM) + 5d));
		views.get("bpayez").vw
				.setLeft((int) (views.get("bannuler").vw.getLeft() + 2d
						* Double.parseDouble(tailleM) + 10d));
		views.get("benvoyer").vw
				.setLeft((int) (views.get("bannuler").vw.getLeft() + 5d
						* Double.parseDouble(tailleM) + 25d));
		// panellist fills the gap between the top label row and labeltotal. Its top is the label
		// height plus 15 (97 + 15 = 112), and its width leaves 10 on each side of panel1 (615).
		// Its height is only set once labeltotal is placed.
		views.get("panellist").vw.setTop((int) (views.get("labeltableno").vw
				.getHeight() + 15d));
		views.get("panellist").vw.setWidth((int) (views.get("panel1").vw
				.getWidth() - 20d));
		views.get("panellist").vw.setLeft((int) (10d));

		views.get("labeltotal").vw.setWidth(views.get("panellist").vw
				.getWidth());
		// labeltotal sits just above the bottom row: its height is 97 + 5 = 102 and its top is 698
		// - 97 - 10 = 591. This top must be set before panellist's height, which reads it.
		views.get("labeltotal").vw.setHeight((int) (views.get("bannuler").vw
				.getHeight() + 5d));
		views.get("labeltotal").vw.setLeft((int) (10d));
		views.get("labeltotal").vw
				.setTop((int) (views.get("bannuler").vw.getTop()
						- views.get("bannuler").vw.getHeight() - 10d));

		// 591 - 97 - 20 = 474, so panellist ends at 586, 5 above labeltotal.
		views.get("panellist").vw
				.setHeight((int) (views.get("labeltotal").vw.getTop()
						- views.get("labeltableno").vw.getHeight() - 20d));

		// bouton next
		views.get("bnext").vw.setTop(views.get("labeltableno").vw.getTop());
		// bnext continues the top row leftward from labeltableno: 220 - 97.5 - 5 = 117.5, cut to
		// 117.
		views.get("bnext").vw
				.setLeft((int) (views.get("labeltableno").vw.getLeft()
						- Double.parseDouble(tailleM) - 5d));

		// panel 2
		views.get("panel2").vw.setWidth((int) (width * 1d));
		views.get("panel2").vw.setTop((int) 0);
		views.get("panel2").vw.setLeft((int) 0);
		views.get("panel2").vw.setHeight((int) (height * 1d));

		BA.NumberToString((views.get("panel2").vw.getWidth() / 2d - 20d) / 5d);

		// bouton esc
		views.get("labelesc").vw.setTop((int) (views.get("labeltotal").vw
				.getTop() + 5d));
		// This first labelesc placement (half of panel1's width, centred in it) is partly replaced
		// at the end of the method, which keeps the width but recomputes left, height and top.
		views.get("labelesc").vw.setHeight((int) (views.get("labeltotal").vw
				.getHeight() - 10d));
		views.get("labelesc").vw
				.setWidth((int) (views.get("panel1").vw.getWidth() * 0.5d));
		views.get("labelesc").vw.setLeft((int) ((views.get("panel1").vw
				.getWidth() - views.get("labelesc").vw.getWidth()) / 2d));

		// The left set here is overwritten further down, where labeltotalapayer is right-aligned
		// in panelsolde, so only that later value stands.
		views.get("labeltotalapayer").vw
				.setLeft((int) ((views.get("bpayall").vw.getLeft() + (views
						.get("bpayall").vw.getWidth() - views
						.get("labeltotalapayer").vw.getWidth()) / 2d)));

		BA.NumberToString(((height * 1d) - 35d) / 6d);

		// bfacture2 and bquitpaiement get provisional geometry here, copied from btableperdu,
		// bcertificat and bpromo as they stand on entry. All of it is replaced when the payment
		// grid is laid out below.
		views.get("bfacture2").vw.setTop(views.get("btableperdu").vw.getTop());

		views.get("bfacture2").vw.setLeft(views.get("bcertificat").vw.getLeft());
		views.get("bquitpaiement").vw.setLeft(views.get("bpromo").vw
				.getLeft());

		views.get("bfacture2").vw.setWidth(views.get("btableperdu").vw
				.getWidth());
		views.get("bfacture2").vw.setHeight((int) (views.get("btableperdu").vw
				.getWidth()));

		// bsendstay and bpayround are squares the size of bannuler, with its width used for both
		// sides, and they share the bottom row's top.
		views.get("bsendstay").vw.setWidth(views.get("bannuler").vw.getWidth());
		views.get("bsendstay").vw
				.setHeight((int) (views.get("bannuler").vw.getWidth()));

		views.get("bpayround").vw.setWidth(views.get("bannuler").vw.getWidth());
		views.get("bpayround").vw
				.setHeight((int) (views.get("bannuler").vw.getWidth()));

		views.get("bpayround").vw.setTop(views.get("bannuler").vw.getTop());
		views.get("bsendstay").vw.setTop(views.get("benvoyer").vw.getTop());

		// They fill slots 4 and 3, chained leftward from benvoyer: 522 - 97 - 5 = 420, then 420 -
		// 97 - 5 = 318. bpayez's width stands in for bpayround's own because both come from
		// tailleM.
		views.get("bsendstay").vw
				.setLeft((int) (views.get("benvoyer").vw.getLeft()
						- views.get("benvoyer").vw.getWidth() - 5d));
		views.get("bpayround").vw
				.setLeft((int) (views.get("bsendstay").vw.getLeft()
						- views.get("bpayez").vw.getWidth() - 5d));

		// boutons fenetre
		String LargeurBoutonIndex = BA.NumberToString((views.get("panelfenetre").vw.getWidth() - 30d) / 3d);
		views.get("buttonindex").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonIndex));

		views.get("custinfo").vw.setWidth((int) (views.get("panelfenetre").vw
				.getWidth() - 20d));
		String LargeurCustinfo = BA.NumberToString((height * 1d - 70d) / 11d);
		views.get("buttonindex").vw.setHeight((int) Double
				.parseDouble(LargeurCustinfo));
		views.get("custinfo").vw.setHeight((int) Double
				.parseDouble(LargeurCustinfo));

		views.get("custinfo").vw.setLeft((int) 10d);
		views.get("buttonindex").vw.setLeft((int) (15d + Double
				.parseDouble(LargeurBoutonIndex)));

		// custinfo is placed below ten such rows: 10 × 66.4 + 56 ≈ 719. The size and place set
		// here for buttonindex are all replaced further down, while custinfo keeps its own.
		views.get("custinfo").vw
				.setTop((int) (10d * Double.parseDouble(LargeurCustinfo) + 56d));
		views.get("buttonindex").vw
				.setTop((int) (Double.parseDouble(LargeurCustinfo) * 10d + 55d));
		// paynumber et panel 22
		views.get("panel22").vw.setWidth((int) ((width * 1d - 30d) / 2d));
		// panel22 and panel23 are two equal panes, each (1280 - 30) / 2 = 625 wide and 800 - 20 =
		// 780 tall. panel22 sits 10 from the left edge and panel23 sits 5 from the right (left
		// 650).
		views.get("panel22").vw.setLeft((int) (10d));
		views.get("panel22").vw.setTop((int) (10d));
		views.get("panel22").vw.setHeight((int) ((height * 1d) - 20d));

		// panel23
		views.get("panel23").vw.setWidth((int) (views.get("panel22").vw
				.getWidth()));
		views.get("panel23").vw.setHeight((int) (views.get("panel22").vw
				.getHeight()));
		views.get("panel23").vw.setTop((int) (views.get("panel22").vw.getTop()));
		views.get("panel23").vw
				.setLeft((int) ((width * 1d)
						- views.get("panel23").vw.getWidth() - 5d));

		views.get("labeltotalapayer").vw.setTop((int) 10d);
		views.get("labeltotalapayer").vw.setLeft((int) 10d);
		views.get("labeltotalapayer").vw.setWidth((int) (views.get("panel23").vw
				.getWidth() - 20d));
		// LargeurBoutonPay fits five squares and 45 of spacing across panel23: (625 - 45) / 5 =
		// 116. Every payment button, bpayall included, takes it as both width and height.
		String LargeurBoutonPay = BA.NumberToString((views.get("panel23").vw.getWidth() - 45d) / 5d);
		views.get("bcash").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bamex").vw.setWidth((int) Double.parseDouble(LargeurBoutonPay));
		views.get("bdebit").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bmc").vw.setWidth((int) Double.parseDouble(LargeurBoutonPay));
		views.get("bvisa").vw.setWidth((int) Double.parseDouble(LargeurBoutonPay));
		views.get("bsurcpt").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bcoupons").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bcertificat").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bpromo").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("btableperdu").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bquitpaiement").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bfacture2").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));

		views.get("bcash").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bamex").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bdebit").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bmc").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bvisa").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bsurcpt").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bcoupons").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bcertificat").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bpromo").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("btableperdu").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bquitpaiement").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bfacture2").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bpayall").vw.setHeight((int) Double
				.parseDouble(LargeurBoutonPay));
		views.get("bpayall").vw.setWidth((int) Double
				.parseDouble(LargeurBoutonPay));

		// The grid has three columns centred in panel23: (625 - 3 × 116 - 20) / 2 = 128.5, cut to
		// 128, with the other columns at 249 and 370 after 5 gaps. The columns follow bcash, bamex
		// and bdebit, and bfacture2 joins the middle one.
		views.get("bcash").vw.setLeft((int) ((views.get("panel23").vw.getWidth()
				- 3d * Double.parseDouble(LargeurBoutonPay) - 20d) / 2d));
		views.get("bamex").vw.setLeft((int) (views.get("bcash").vw.getLeft()
				+ Double.parseDouble(LargeurBoutonPay) * 1d + 5d));
		views.get("bdebit").vw.setLeft((int) (views.get("bcash").vw.getLeft()
				+ Double.parseDouble(LargeurBoutonPay) * 2d + 10d));
		views.get("bmc").vw.setLeft(views.get("bcash").vw.getLeft());
		views.get("bcoupons").vw.setLeft(views.get("bcash").vw.getLeft());
		views.get("btableperdu").vw.setLeft(views.get("bcash").vw.getLeft());
		views.get("bvisa").vw.setLeft(views.get("bamex").vw.getLeft());
		views.get("bcertificat").vw.setLeft(views.get("bamex").vw.getLeft());
		views.get("bquitpaiement").vw.setLeft(views.get("bdebit").vw.getLeft());
		views.get("bsurcpt").vw.setLeft(views.get("bdebit").vw.getLeft());
		views.get("bpromo").vw.setLeft(views.get("bdebit").vw.getLeft());
		views.get("bfacture2").vw.setLeft(views.get("bamex").vw.getLeft());
		views.get("bpayall").vw.setLeft(views.get("bcash").vw.getLeft());

		// Rows stack up from panel23's bottom. Four rows of 116 plus gaps and margin give 780 -
		// (464 + 20) = 296, then rows at 417, 538 and 659. The last row ends at 775.
		views.get("bcash").vw.setTop((int) (views.get("panel23").vw.getHeight()
				- (Double.parseDouble(LargeurBoutonPay) * 4d + 20d)));
		views.get("bamex").vw.setTop(views.get("bcash").vw.getTop());
		views.get("bdebit").vw.setTop(views.get("bcash").vw.getTop());

		views.get("bmc").vw.setTop((int) (views.get("bcash").vw.getTop()
				+ (Double.parseDouble(LargeurBoutonPay) * 1d + 5d)));
		views.get("bvisa").vw.setTop(views.get("bmc").vw.getTop());
		views.get("bsurcpt").vw.setTop(views.get("bmc").vw.getTop());

		views.get("bcoupons").vw.setTop((int) (views.get("bcash").vw.getTop()
				+ (Double.parseDouble(LargeurBoutonPay) * 2d + 10d)));
		views.get("bcertificat").vw.setTop(views.get("bcoupons").vw.getTop());
		views.get("bpromo").vw.setTop(views.get("bcoupons").vw.getTop());

		views.get("btableperdu").vw.setTop((int) (views.get("bcash").vw.getTop()
				+ (Double.parseDouble(LargeurBoutonPay) * 3d + 15d)));
		views.get("bfacture2").vw.setTop(views.get("btableperdu").vw.getTop());
		views.get("bquitpaiement").vw.setTop(views.get("btableperdu").vw
				.getTop());
		views.get("bpayall").vw.setTop(views.get("bquitpaiement").vw.getTop());
		// This replaces bpayall's earlier left and puts it one cell left of btableperdu: 128 - 116
		// - 5 = 7, outside the three centred columns.
		views.get("bpayall").vw.setLeft((int) (views.get("btableperdu").vw
				.getLeft() - Double.parseDouble(LargeurBoutonPay) - 5d));

		// paysolde
		views.get("panelsolde").vw.setWidth((int) (views.get("panel23").vw
				.getWidth() - 20d));
		// panelsolde spans panel23 above the grid: width 605, centred at left 10, and height 780 -
		// (464 + 30) = 286, so it ends 5 above the first row at 296.
		views.get("panelsolde").vw.setTop((int) (5d));
		views.get("panelsolde").vw.setLeft((int) ((views.get("panel23").vw
				.getWidth() - views.get("panelsolde").vw.getWidth()) / 2d));
		views.get("panelsolde").vw
				.setHeight((int) (views.get("panel23").vw.getHeight()
						- (Double.parseDouble(LargeurBoutonPay) * 4d + 30d)));
		// labelsolde and labelrecu1 to labelrecu3 copy labeltotalapayer's height here, and its
		// left and width further down. Its width is a third of panelsolde (201) and its height a
		// fifth less 5 (286 / 5 - 5 = 52.2, cut to 52).
		views.get("labeltotalapayer").vw
				.setWidth((int) (views.get("panelsolde").vw.getWidth() / 3d));
		views.get("labeltotalapayer").vw
				.setHeight((int) ((views.get("panelsolde").vw.getHeight() / 5d) - 5d));

		views.get("labelrecu1").vw.setHeight((int) (views.get("labeltotalapayer").vw
				.getHeight()));
		views.get("labelrecu2").vw.setHeight((int) (views.get("labeltotalapayer").vw
				.getHeight()));
		views.get("labelrecu3").vw.setHeight((int) (views.get("labeltotalapayer").vw
				.getHeight()));
		views.get("labelsolde").vw.setHeight((int) (views.get("labeltotalapayer").vw
				.getHeight()));

		// Right-aligned in panelsolde: 605 - 201 = 404.
		views.get("labeltotalapayer").vw.setLeft((int) (views.get("panelsolde").vw
				.getWidth() - views.get("labeltotalapayer").vw.getWidth()));
		views.get("labeltotalapayer").vw.setTop((int) 0d);

		// labelavanttaxe fills the space between bresetpay and labeltotalapayer less 20, and ends
		// where labeltotalapayer starts. It reads bresetpay's width as it stands at this point,
		// because bresetpay is sized only near the end. With bresetpay at 90 the width is 605 - 90
		// - 201 - 20 = 294 and the left is 110.
		views.get("labelavanttaxe").vw
				.setWidth((int) (views.get("panelsolde").vw.getWidth()
						- views.get("bresetpay").vw.getWidth()
						- views.get("labeltotalapayer").vw.getWidth() - 20d));
		views.get("labelavanttaxe").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft() - views.get("labelavanttaxe").vw.getWidth()));
		views.get("labelavanttaxe").vw.setTop((int) (0d));
		// Two label rows tall: 104.
		views.get("labelavanttaxe").vw
				.setHeight((int) (views.get("labeltotalapayer").vw.getHeight() * 2d));

		views.get("labelrecu1").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft()));
		views.get("labelrecu2").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft()));
		views.get("labelrecu3").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft()));
		views.get("labelsolde").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft()));

		views.get("labelrecu1").vw.setWidth((int) (views.get("labeltotalapayer").vw
				.getWidth()));
		views.get("labelrecu2").vw.setWidth((int) (views.get("labeltotalapayer").vw
				.getWidth()));
		views.get("labelrecu3").vw.setWidth((int) (views.get("labeltotalapayer").vw
				.getWidth()));
		views.get("labelsolde").vw.setWidth((int) (views.get("labeltotalapayer").vw
				.getWidth()));

		// labelrecu1 to labelrecu3 stack directly under labeltotalapayer with no gaps (tops 52,
		// 104 and 156). labelsolde is pinned to panelsolde's bottom at 286 - 52 = 234.
		views.get("labelrecu1").vw.setTop((int) (views.get("labeltotalapayer").vw
				.getHeight()));
		views.get("labelrecu2").vw.setTop((int) (views.get("labelrecu1").vw.getTop()
				+ views.get("labelrecu1").vw.getHeight()));
		views.get("labelrecu3").vw.setTop((int) (views.get("labelrecu2").vw.getTop()
				+ views.get("labelrecu1").vw.getHeight()));
		views.get("labelsolde").vw.setTop((int) (views.get("panelsolde").vw.getHeight()
				- views.get("labelsolde").vw.getHeight()));

		// labeltiret is half a row high (26) and sits right on top of labelsolde: 234 - 26 = 208.
		views.get("labeltiret").vw.setLeft((int) (views.get("labeltotalapayer").vw
				.getLeft()));
		views.get("labeltiret").vw.setWidth((int) (views.get("labelsolde").vw
				.getWidth()));
		views.get("labeltiret").vw.setHeight((int) (views.get("labelsolde").vw
				.getHeight() / 2d));
		views.get("labeltiret").vw.setTop((int) (views.get("labelsolde").vw.getTop() - views
				.get("labeltiret").vw.getHeight()));

		// labelrefund takes labeltableno's exact box, 97 × 97 at (220, 10), so the two overlap.
		views.get("labelrefund").vw.setTop((int) (views.get("labeltableno").vw.getTop()));
		views.get("labelrefund").vw.setLeft((int) (views.get("labeltableno").vw
				.getLeft()));
		views.get("labelrefund").vw.setWidth((int) (views.get("labeltableno").vw
				.getWidth()));
		views.get("labelrefund").vw.setHeight((int) (views.get("labeltableno").vw
				.getHeight()));

		// General notes
		views.get("bnotegenerale").vw.setTop((int) (views.get("boptions").vw.getTop()));
		views.get("bnotegenerale").vw.setLeft((int) ((13d)));
		views.get("bnotegenerale").vw.setWidth((int) (views.get("boptions").vw
				.getHeight()));
		views.get("bnotegenerale").vw.setHeight((int) (views.get("bnotegenerale").vw
				.getWidth()));

		// del

		views.get("paneldel").vw.setLeft((int) (0.5d * width));
		views.get("paneldel").vw.setTop((int) (0d));
		views.get("paneldel").vw.setWidth((int) (0.5d * width));
		views.get("paneldel").vw.setHeight((int) (height * 1d));

		// imageviewdel is a square of half paneldel's width (320). Its left is centred using
		// panelfenetre's width, (635 - 320) / 2 = 157, and its top centres it vertically, (800 -
		// 320) / 2 = 240.
		views.get("imageviewdel").vw.setWidth((int) (views.get("paneldel").vw.getWidth() / 2d));
		views.get("imageviewdel").vw.setHeight((int) (views.get("imageviewdel").vw
				.getWidth()));
		views.get("imageviewdel").vw.setLeft((int) ((views.get("panelfenetre").vw
				.getWidth() - views.get("imageviewdel").vw.getWidth()) / 2d));
		views.get("imageviewdel").vw.setTop((int) ((height * 1d - views.get("imageviewdel").vw
				.getHeight()) / 2d));

		views.get("bquitdel").vw.setWidth(views.get("bannuler").vw.getWidth());
		views.get("bquitdel").vw.setHeight(views.get("bannuler").vw.getHeight());

		// bquitdel copies bannuler's size and sits in paneldel's bottom-right corner with margins
		// of 5: top 800 - 97 - 5 = 698 and left 640 - 97 - 5 = 538.
		views.get("bquitdel").vw
				.setTop((int) (views.get("paneldel").vw.getHeight()
						- views.get("bquitdel").vw.getHeight() - 5d));
		views.get("bquitdel").vw
				.setLeft((int) (views.get("paneldel").vw.getWidth()
						- views.get("bquitdel").vw.getWidth() - 5d));

		// attente
		views.get("panelwait").vw.setLeft((int) (0d));
		views.get("panelwait").vw.setTop((int) (0d));
		views.get("panelwait").vw.setWidth((int) (width * 1d));
		views.get("panelwait").vw.setHeight((int) (height * 1d));

		views.get("label1").vw.setWidth((int) (width * 1d));
		views.get("label1").vw.setLeft((int) (0d));
		// label1 spans the width and is centred vertically using whatever height it already has,
		// because this method never sets that height.
		views.get("label1").vw
				.setTop((int) ((height * 1d - views.get("label1").vw.getHeight()) / 2d));

		// labelnomemploye copies bfacture's top and size but sits at left 5.
		views.get("labelnomemploye").vw.setLeft((int) (5d));
		views.get("labelnomemploye").vw.setTop((int) (views.get("bfacture").vw
				.getTop()));
		views.get("labelnomemploye").vw.setHeight((int) (views.get("bfacture").vw
				.getHeight()));
		views.get("labelnomemploye").vw
				.setWidth((int) (views.get("bfacture").vw.getWidth()));

		// postit
		views.get("buttonpostit").vw
				.setHeight((int) (views.get("labeltotal").vw.getHeight() - 10d));
		// buttonpostit is a square 10 shorter than labeltotal (92), set 5 inside labeltotal's top
		// and right edge: top 596, left 10 + 615 - 92 - 5 = 528.
		views.get("buttonpostit").vw.setWidth((int) (views.get("buttonpostit").vw
				.getHeight()));
		views.get("buttonpostit").vw.setTop((int) (views.get("labeltotal").vw.getTop() + 5d));
		views.get("buttonpostit").vw
				.setLeft((int) (views.get("labeltotal").vw.getLeft()
						+ views.get("labeltotal").vw.getWidth()
						- views.get("buttonpostit").vw.getWidth() - 5d));

		// panelpostit is a square with panelfenetre's width on both sides (635 × 635), and
		// imagepostit fills it at (0, 0).
		views.get("panelpostit").vw
				.setWidth((int) (views.get("panelfenetre").vw.getWidth()));
		views.get("panelpostit").vw.setHeight((int) (views.get("panelfenetre").vw
				.getWidth()));
		views.get("imagepostit").vw.setWidth((int) (views.get("panelpostit").vw
				.getWidth()));
		views.get("imagepostit").vw.setHeight((int) (views.get("imagepostit").vw
				.getWidth()));

		views.get("imagepostit").vw.setTop((int) (0d));
		views.get("imagepostit").vw.setLeft((int) (0d));

		// listpostit is 20 smaller than panelpostit in each direction (615 × 615) and is placed at
		// (30, 20).
		views.get("listpostit").vw
				.setWidth((int) (views.get("panelpostit").vw.getWidth() - 20d));
		views.get("listpostit").vw.setHeight((int) (views.get("imagepostit").vw
				.getHeight() - 20d));
		views.get("listpostit").vw.setLeft((int) (30d));
		views.get("listpostit").vw.setTop((int) (20d));

		// bquitterpostit keeps its own size. Its left is half of listpostit's right edge less its
		// own width, and its top leaves 35 below it inside panelpostit.
		views.get("bquitterpostit").vw
				.setLeft((int) ((views.get("listpostit").vw.getLeft()
						+ views.get("listpostit").vw.getWidth() - views
						.get("bquitterpostit").vw.getWidth()) / 2d));
		views.get("bquitterpostit").vw
				.setTop((int) (views.get("panelpostit").vw.getHeight()
						- views.get("bquitterpostit").vw.getHeight() - 35d));

		// new card
		views.get("panelnewcard").vw.setLeft((int) (0d));
		views.get("panelnewcard").vw.setTop((int) (0d));
		views.get("panelnewcard").vw.setWidth((int) (width * 1d));
		views.get("panelnewcard").vw.setHeight((int) (height * 1d));

		// label3 is a full-width band 20% of the height (160), placed a third of the way down the
		// free space: (800 - 160) / 3 ≈ 213.
		views.get("label3").vw.setWidth((int) (width * 1d));
		views.get("label3").vw.setLeft((int) (0d));
		views.get("label3").vw.setHeight((int) ((height * 1d) * 0.2d));
		views.get("label3").vw.setTop((int) (((height * 1d) - views.get("label3").vw
				.getHeight()) / 3d));

		// buttonoknewcard spans the width less margins of 5 (1270) and a quarter of the height
		// (200), with its bottom 5 above the screen bottom: 800 - 200 - 5 = 595.
		views.get("buttonoknewcard").vw
				.setWidth((int) ((width * 1d) - 10d));
		views.get("buttonoknewcard").vw
				.setHeight((int) ((height * 1d) * 0.25d));
		views.get("buttonoknewcard").vw.setLeft((int) (5d));
		views.get("buttonoknewcard").vw
				.setTop((int) ((height * 1d) - views.get("buttonoknewcard").vw
						.getHeight() - 5d));

		// bouton reset

		views.get("bresetpay").vw.setLeft((int) 10d);
		views.get("bresetpay").vw.setTop((int) 10d);
		// bresetpay fills panelsolde's left side: inset 10, height 286 - 20 = 266 and width 15% of
		// 605 = 90 (cut from 90.75). Its text size is 80% of that width, 72. The cast to
		// DesignerTextSizeMethod requires the wrapper to implement it, or a ClassCastException is
		// thrown.
		views.get("bresetpay").vw.setHeight((int) (views.get("panelsolde").vw.getHeight() - 20d));
		views.get("bresetpay").vw
				.setWidth((int) (views.get("panelsolde").vw.getWidth() * 0.15d));
		((LayoutBuilder.DesignerTextSizeMethod) views.get("bresetpay").vw).setTextSize((float) (views.get("bresetpay").vw
				.getWidth() * 0.8d));

		// imagesstate keeps its own width and sits just left of buttonpostit, matching its top and
		// height.
		views.get("imagesstate").vw
				.setLeft((int) (views.get("buttonpostit").vw.getLeft()
						- views.get("imagesstate").vw.getWidth() - 5d));
		views.get("imagesstate").vw
				.setTop((int) (views.get("buttonpostit").vw.getTop()));
		views.get("imagesstate").vw.setHeight((int) (views.get("buttonpostit").vw
				.getHeight()));

		// labelbouteille keeps its own size and is bottom-aligned with labeltotal at labeltotal's
		// left edge.
		views.get("labelbouteille").vw
				.setLeft((int) (views.get("labeltotal").vw.getLeft()));
		views.get("labelbouteille").vw
				.setTop((int) (views.get("labeltotal").vw.getTop()

						+ views.get("labeltotal").vw.getHeight() - views
						.get("labelbouteille").vw.getHeight()));

		// buttonindex
		views.get("buttonindex").vw.setLeft((int) (views.get("labeltotal").vw
				.getLeft()));
		// buttonindex is placed twice more. Here it becomes a square the size of buttonpostit at
		// labeltotal's left (10, 596), which the options block below reads. After that it moves to
		// its final place beside labelservice.
		views.get("buttonindex").vw.setHeight((int) (views.get("buttonpostit").vw
				.getHeight()));
		views.get("buttonindex").vw.setWidth((int) (views.get("buttonindex").vw
				.getHeight()));
		views.get("buttonindex").vw
				.setTop((int) (views.get("buttonpostit").vw.getTop()));

		// options
		views.get("boptions").vw.setLeft((int) (views.get("buttonindex").vw
				.getLeft() + 5d));
		// boptions moves to the bottom left at (15, 596). Its height and width shrink by 5 from
		// their current values, from 97 to 92.
		views.get("boptions").vw.setTop((int) (views.get("buttonindex").vw
				.getTop()));
		views.get("boptions").vw.setHeight(
				(int) (views.get("boptions").vw.getHeight() - 5d));
		views.get("boptions").vw.setWidth((int) (views.get("boptions").vw
				.getWidth() - 5d));

		// buttonindex à droite de labelservice
		views.get("buttonindex").vw
				.setLeft((int) (views.get("labelservice").vw.getLeft()
						+ views.get("labelservice").vw.getWidth() + 5d));
		// This is buttonindex's final place: right of labelservice at 426 + 97 + 5 = 528, top 10,
		// with labelservice's 97 × 97 box.
		views.get("buttonindex").vw.setTop((int) (views.get("labelservice").vw
				.getTop()));
		views.get("buttonindex").vw.setHeight((int) (views.get("labelservice").vw
				.getHeight()));
		views.get("buttonindex").vw.setWidth((int) (views.get("labelservice").vw
				.getWidth()));

		// client
		views.get("buttonclient").vw.setWidth((int) (views.get("buttonpostit").vw
				.getWidth()));
		// buttonclient takes buttonpostit's exact box, 92 × 92 at (528, 596), so the two overlap.
		views.get("buttonclient").vw
				.setHeight((int) (views.get("buttonpostit").vw.getHeight()));
		views.get("buttonclient").vw.setLeft((int) (views.get("buttonpostit").vw
				.getLeft()));
		views.get("buttonclient").vw.setTop((int) (views.get("buttonpostit").vw
				.getTop()));

		// labelesc

		views.get("labelesc").vw
				.setLeft((int) (((views.get("labeltotal").vw.getLeft() + views
						.get("labeltotal").vw.getWidth()) / 2d) - views.get(
						"labelesc").vw.getWidth() / 2d));
		// labelesc is finally centred on labeltotal's midpoint, (10 + 615) / 2 - 317 / 2 = 154.
		// Its height is cut to a third of the earlier 92 (30), and then it is bottom-aligned in
		// labeltotal at 591 + 102 - 30 = 663. The height must change before the top, which reads
		// it.
		views.get("labelesc").vw.setHeight((int) (views.get("labelesc").vw
				.getHeight() / 3d));
		views.get("labelesc").vw
				.setTop((int) (views.get("labeltotal").vw.getTop()
						+ views.get("labeltotal").vw.getHeight() - views
						.get("labelesc").vw.getHeight()));

	}

}
