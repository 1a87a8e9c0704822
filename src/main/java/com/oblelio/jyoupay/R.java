package com.oblelio.jyoupay;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    /**
     * 每个Java类中的字段都是一个基础类型 ({@code int} 或 {@code int[]}),
     * 这里给出了名字和对应在资源文件中的id。可以使用这个中的实习的类成员,
     * 就可以在Java中获得资源文件中相应的资源。例如，这样：
     * <pre>
     * if (button == findViewById(R.id.okbutton)) {
     *     // ...
     * }</pre>
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int mystyle=0x7f070002;
        public static final int CustomWindowTitleBackground=0x7f070003;
        public static final int myCustom=0x7f070004;
    }
    public static final class string {
        public static final int txtLianxiKefuQQ=0x7f060000;
        public static final int txtChongZhiJiner=0x7f060001;
        public static final int txtLijiZhifu=0x7f060002;
        public static final int txtXinYongKaZhifu=0x7f060003;
    }
    public static final class drawable {
        public static final int back=0x7f020001;
        public static final int back_btn_bg=0x7f020002;
        public static final int back_selected=0x7f020003;
        public static final int gift_news_item_style=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int list_tv_bg=0x7f02001a;
        public static final int list_tv_white_bg=0x7f02001b;
        public static final int recharge_g_p_btn_style=0x7f02003f;
        public static final int user_huabian=0x7f020040;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int alipay_layout=0x7f030001;
        public static final int pay_activity=0x7f030015;
        public static final int title_bar=0x7f030016;
        public static final int yeepay_credit_layout=0x7f030017;
        public static final int yeepay_save_layout=0x7f030018;
    }
    public static final class id {
        // 标题名称
        public static final int nameTitle=0x7f0a0000;
        //显示文字标题及小标题
        public static final int nameText=0x7f0a0001;
        public static final int alipay_layout=0x7f0a0002;
        public static final int alipay_text=0x7f0a0003;
        public static final int yeepaySave_layout=0x7f0a0004;
        public static final int yeepaySave_text=0x7f0a0005;
        public static final int yeepayCredit_layout=0x7f0a0006;
        public static final int yeepayCredit_text=0x7f0a0007;
        public static final int content=0x7f0a0008;
        public static final int titleText=0x7f0a0009;
        public static final int paymentDes=0x7f0a000a;
        public static final int titlePriceA=0x7f0a000b;
        public static final int titlePriceB=0x7f0a000c;
        public static final int titlePriceC=0x7f0a000d;
        public static final int alipayQuick=0x7f0a000e;
        public static final int kefuText=0x7f0a000f;
        public static final int kefuQQText=0x7f0a0010;
        public static final int recharge=0x7f0a0011;
        public static final int webview=0x7f0a0046;
        public static final int back=0x7f0a0048;
        public static final int yeepayCreditText=0x7f0a004e;
        public static final int yeepaySaveText=0x7f0a004f;
    }
    public static final class color {
        public static final int jy_white=0x7f050000;
        public static final int red=0x7f050001;
        public static final int skyblue=0x7f050002;
        public static final int blueviolet=0x7f050003;
        public static final int whitesmoke=0x7f050004;
        public static final int mediumslateblue=0x7f050005;
        public static final int slateblue=0x7f050006;
        public static final int lightslategrey=0x7f050007;
        public static final int royalblue=0x7f050008;
    }
}
