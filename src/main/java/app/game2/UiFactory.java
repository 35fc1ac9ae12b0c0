package app.game2;

import h.c.a.y.a.b_2;
import h.c.a.y.a.f_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.l.c_2;
import h.c.a.y.a.l.e_2;
import h.c.a.y.a.l.k_2;

public class UiFactory {

 /**
  * Multiplies every label size set in this class.
  */
 public static float scale=1;
 public static String fontName="font";
 public static void addPressFeedback(b_2 a_) {
    a_.e(new c_2() {
        @Override
        public void b(f_2 event, float x, float y, int pointer, b_2 actor) {
            // Pointers other than 0 return here without changing the color and without calling
            // super.
            if (pointer!=0) return;
                a_.b0(h.c.a.u.b_2.b);

            super.b(event, x, y, pointer, actor);
        }

        @Override
        public void c(f_2 event, float x, float y, int pointer, b_2 actor) {
            if (pointer!=0) return;
                a_.b0(h.c.a.u.b_2.a);
            super.c(event, x, y, pointer, actor);
        }


    });
    }
    public static e_2 createImage(h.c.a.u.s.m_2 t_) {
        return new k_2(t_);
    }


public static d_2 createSizedImage(h.c.a.u.s.m_2 t_) {
  d_2 i_=new d_2(t_);
  i_.l0(t_.c(),t_.b());
  return i_;
}

public static d_2 placeImage(h.c.a.u.s.m_2 t_,float x,float y,int align,float w_,float h_, h.c.a.y.a.e_2 parentGroup) {
  d_2 i_=new d_2(t_);
    placeActor(i_, x, y, align, w_, h_,parentGroup);
  return i_;
}


    public static d_2 placeRegionPivoted(h.c.a.u.s.m_2 t_, h.c.a.y.a.e_2 e2) {
        // Places at half of e2.I() and e2.y() with align 1, at the region's own size.
        return placeImage(t_, e2.I() / 2, e2.y() / 2, 1, t_.c(), t_.b(), e2);
    }

    public static d_2 placeRegionAt(h.c.a.u.s.m_2 t_, float x, float y, h.c.a.y.a.e_2 e2)  {
        // x and y are used as width and height, not as position. Placement is the same as in
        // placeRegionPivoted.
        return placeImage(t_, e2.I() / 2, e2.y() / 2, 1, x, y, e2);
    }

    public static d_2 placeRegion(h.c.a.u.s.m_2 t_, float x, float y, int align, h.c.a.y.a.e_2 e2) {
        return placeImage(t_, x, y, align, t_.c(), t_.b(), e2);
    }

public static d_2 createSolidActor(h.c.a.u.b_2 c_, float x, float y, int align, float w_, float h_, h.c.a.y.a.e_2 parentGroup) {
    // The texture is filled with b_2.a, and b0 then tints it with c_.
    d_2 img_=new d_2(createSolidTexture(w_,h_));
  img_.b0(c_);
    placeActor(img_, x, y, align, w_, h_,parentGroup);
  return img_;
}


public static h.c.a.y.a.k.g_2 createLabel(h.c.a.u.s.b_2 font, String text, h.c.a.u.b_2 color, float size) {
  // The style color is b_2.a. The requested color is applied afterwards through b0.
  h.c.a.y.a.k.g_2.a style_=new h.c.a.y.a.k.g_2.a(font,h.c.a.u.b_2.a);
  h.c.a.y.a.k.g_2 l_=new h.c.a.y.a.k.g_2(text, style_);

  l_.b0(color);
  l_.F0(text);
        l_.C0(size * scale);
  l_.n0(h.c.a.y.a.i_2.disabled);
  return l_;
}


public static h.c.a.y.a.k.g_2 createLabelAt(h.c.a.u.s.b_2 font,String text,h.c.a.u.b_2 color,float size,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  h.c.a.y.a.k.g_2 l_=createLabel(font,text,color,size);
    // The size is truncated to int, so 57.8 becomes 57. align is also applied to the text through
    // A0.
    placeActor(l_, x, y, align, (int) l_.r(), (int) l_.s(), parent);
    l_.A0(align);
  return l_;
}


public static h.c.a.y.a.k.g_2 createLabelDefault(String s_,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  return createLabelDefaultColor(s_,1,x,y,align,parent);
}

public static h.c.a.y.a.k.g_2 createLabelDefaultColor(String s_,float size,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  return createLabelWithColor(s_,h.c.a.u.b_2.a,size,x,y,align,parent);
}
public static h.c.a.y.a.k.g_2 createLabelWithColor(String s_, h.c.a.u.b_2 color_, float size, float x,float y,int align,h.c.a.y.a.e_2 parent) {
    // The font is looked up by fontName and must belong to a loaded package.
    return createLabelAt(GameAssets.getBitmapFont(fontName),s_,color_,size,x,y,align,parent);
}





public static h.c.a.u.m_2 createSolidTexture(float width, float height) {
    return createSolidTexture(h.c.a.u.b_2.a, width, height);
}


public static h.c.a.u.m_2 createSolidTexture(h.c.a.u.b_2 color, float width_, float height_) {
    h.c.a.u.m_2 res_;


    // Sizes are truncated to int, so 12.7 becomes 12.
    h.c.a.u.k_2 pix_=new h.c.a.u.k_2((int) width_,(int) height_, h.c.a.u.k_2.c_2.RGBA8888);
    pix_.t(color);
    pix_.r(0,0,(int) width_,(int) height_);
    res_=new h.c.a.u.m_2(pix_);
    // pix_ is only needed to build res_.
    pix_.dispose();
    return res_;
}



public static void setBounds(b_2 n_,float x,float y,int align,float w_,float h_) {

   // l0 runs before h0, so the placement is computed after the size change.
   n_.l0(w_, h_);
   n_.h0(x, y, align);
}


    public static void placeActor(b_2 a_,float x,float y,int align,float wi,float he,h.c.a.y.a.e_2 parent) {
       setBounds(a_,x,y,align,wi,he);
        if (parent!=null) parent.v0(a_);
    }


 public static void setLabelFont(h.c.a.y.a.k.g_2 label,h.c.a.u.s.b_2 font) {
    label.E0(new h.c.a.y.a.k.g_2.a(font,h.c.a.u.b_2.a));
}

// shrinks the label so its text fits; multi-line text is fitted by area
public static void fitLabelText(h.c.a.y.a.k.g_2 c_,String text,float size,boolean multiline) {
    // Size, text and wrap are set, and c_.u() runs, before any ratio is read. If c_.I() is 0, the
    // label keeps scale*size.
    c_.C0(scale * size);
    c_.F0(text);
    c_.H0(multiline);

    c_.u();

    if (c_.I()==0) { Util.Log("can't fix cause width=0");
    return;}
    ;
    // For example, I() 200 over r() 400 gives 0.5, halving the size.
    float r= c_.I() / c_.r();
    if (multiline) {
        // The area ratio is square-rooted because it is applied to a linear size. For example,
        // 200*100 over 400*200 is 0.25, which gives 0.5.
        r= (float) Math.sqrt(c_.I() * c_.y() / (c_.y0().e * c_.y0().f));
    }


        // Capped at 1, so text is only ever shrunk and never grows past size.
        if (r > 1) r = 1;
    c_.C0(r * scale * size);



}



/**
 * Each call adds another listener, and f runs on every l event.
 */
public static void addClickListener(b_2 c_,Runnable f) {
    c_.e(new c_2() {
        @Override
        public void l(f_2 event, float x, float y) {
            f.run();
        }
    });

}




}
