/*
 * Static helpers that build images, solid-colour boxes and labels, give them a size and position,
 * add them to an optional parent, and attach press and click listeners. The placing helpers all
 * end in placeActor, which calls setBounds and adds to parent only when parent is non-null. The
 * static scale multiplies every label font size, and fontName names the font the default label
 * helpers fetch through GameAssets, so the package holding that font must be loaded first.
 */
package app.game2;

import com.badlogic.gdx.utils.Align;

import h.c.a.y.a.b_2;
import h.c.a.y.a.f_2;
import h.c.a.y.a.k.d_2;
import h.c.a.y.a.l.c_2;
import h.c.a.y.a.l.e_2;
import h.c.a.y.a.l.k_2;

public class UiFactory {

 public static float scale=1;
 public static String fontName="font";
 /**
  * Only pointer 0 is handled; b sets the colour to b_2.b and c sets it back to b_2.a.
  */
 public static void addPressFeedback(b_2 button) {
    button.e(new c_2() {
        @Override
        public void b(f_2 event, float x, float y, int pointer, b_2 actor) {
            if (pointer!=0) return;
                button.b0(h.c.a.u.b_2.b);

            super.b(event, x, y, pointer, actor);
        }

        @Override
        public void c(f_2 event, float x, float y, int pointer, b_2 actor) {
            if (pointer!=0) return;
                button.b0(h.c.a.u.b_2.a);
            super.c(event, x, y, pointer, actor);
        }


    });
    }
    public static e_2 createImage(h.c.a.u.s.m_2 region) {
        return new k_2(region);
    }


/**
 * Sized by region.c() and region.b(), the same pair the region helpers pass as width and height.
 */
public static d_2 createSizedImage(h.c.a.u.s.m_2 region) {
  d_2 image=new d_2(region);
  image.l0(region.c(),region.b());
  return image;
}

public static d_2 placeImage(h.c.a.u.s.m_2 region,float x,float y,int align,float width,float height, h.c.a.y.a.e_2 parent) {
  d_2 image=new d_2(region);
    placeActor(image, x, y, align, width, height,parent);
  return image;
}


    public static d_2 placeRegionCentred(h.c.a.u.s.m_2 region, h.c.a.y.a.e_2 parent) {
        // Centres the region in parent, at the region's own size.
        return placeImage(region, parent.I() / 2, parent.y() / 2, Align.center, region.c(), region.b(), parent);
    }

    public static d_2 placeRegionCentred(h.c.a.u.s.m_2 region, float width, float height, h.c.a.y.a.e_2 parent)  {
        // Centres the region in parent, at the given size.
        return placeImage(region, parent.I() / 2, parent.y() / 2, Align.center, width, height, parent);
    }

    public static d_2 placeRegion(h.c.a.u.s.m_2 region, float x, float y, int align, h.c.a.y.a.e_2 parent) {
        return placeImage(region, x, y, align, region.c(), region.b(), parent);
    }

/**
 * Each call builds a new texture of width by height pixels.
 */
public static d_2 createSolidActor(h.c.a.u.b_2 color, float x, float y, int align, float width, float height, h.c.a.y.a.e_2 parent) {
    // The texture is filled with b_2.a, and b0 then tints it with color.
    d_2 image=new d_2(createSolidTexture(width,height));
  image.b0(color);
    placeActor(image, x, y, align, width, height,parent);
  return image;
}


/**
 * The style colour stays b_2.a and the wanted colour is set on the label; font size is size times
 * the static scale.
 */
public static h.c.a.y.a.k.g_2 createLabel(h.c.a.u.s.b_2 font, String text, h.c.a.u.b_2 color, float size) {
  h.c.a.y.a.k.g_2.a style=new h.c.a.y.a.k.g_2.a(font,h.c.a.u.b_2.a);
  h.c.a.y.a.k.g_2 label=new h.c.a.y.a.k.g_2(text, style);

  label.b0(color);
  label.F0(text);
        label.C0(size * scale);
  label.n0(h.c.a.y.a.i_2.disabled);
  return label;
}


/**
 * The label is placed at its own r() by s() size, cut to whole numbers.
 */
public static h.c.a.y.a.k.g_2 createLabelAt(h.c.a.u.s.b_2 font,String text,h.c.a.u.b_2 color,float size,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  h.c.a.y.a.k.g_2 label=createLabel(font,text,color,size);
    placeActor(label, x, y, align, (int) label.r(), (int) label.s(), parent);
    label.A0(align);
  return label;
}


/**
 * Uses size 1, colour b_2.a and the font named by fontName.
 */
public static h.c.a.y.a.k.g_2 createLabelDefault(String text,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  return createLabelDefaultColor(text,1,x,y,align,parent);
}

public static h.c.a.y.a.k.g_2 createLabelDefaultColor(String text,float size,float x,float y,int align,h.c.a.y.a.e_2 parent) {
  return createLabelWithColor(text,h.c.a.u.b_2.a,size,x,y,align,parent);
}
public static h.c.a.y.a.k.g_2 createLabelWithColor(String text, h.c.a.u.b_2 color, float size, float x,float y,int align,h.c.a.y.a.e_2 parent) {
    return createLabelAt(GameAssets.getBitmapFont(fontName),text,color,size,x,y,align,parent);
}





public static h.c.a.u.m_2 createSolidTexture(float width, float height) {
    return createSolidTexture(h.c.a.u.b_2.a, width, height);
}


public static h.c.a.u.m_2 createSolidTexture(h.c.a.u.b_2 color, float width, float height) {
    h.c.a.u.m_2 texture;


    // Width and height are cut to whole pixels, so 10.7 by 4.2 fills a 10 by 4 pixmap.
    h.c.a.u.k_2 pixmap=new h.c.a.u.k_2((int) width,(int) height, h.c.a.u.k_2.c_2.RGBA8888);
    pixmap.t(color);
    pixmap.r(0,0,(int) width,(int) height);
    texture=new h.c.a.u.m_2(pixmap);
    // pixmap is only needed to build texture.
    pixmap.dispose();
    return texture;
}



public static void setBounds(b_2 actor,float x,float y,int align,float width,float height) {

   actor.l0(width, height);
   actor.h0(x, y, align);
}


    public static void placeActor(b_2 actor,float x,float y,int align,float width,float height,h.c.a.y.a.e_2 parent) {
       setBounds(actor,x,y,align,width,height);
        if (parent!=null) parent.v0(actor);
    }


 /**
  * Uses colour b_2.a in the style, the same as createLabel.
  */
 public static void setLabelFont(h.c.a.y.a.k.g_2 label,h.c.a.u.s.b_2 font) {
    label.E0(new h.c.a.y.a.k.g_2.a(font,h.c.a.u.b_2.a));
}

// shrinks the label so its text fits; multi-line text is fitted by area
public static void fitLabelText(h.c.a.y.a.k.g_2 label,String text,float size,boolean multiline) {
    // Size, text and wrap are set, and label.u() runs, before any ratio is read. If label.I() is 0, the
    // label keeps scale*size.
    label.C0(scale * size);
    label.F0(text);
    label.H0(multiline);

    label.u();

    if (label.I()==0) { Util.Log("can't fix cause width=0");
    return;}
    ;
    // For one line, e.g. I() 200 over r() 250 gives r 0.8, so the final size is 0.8*scale*size.
    float r= label.I() / label.r();
    if (multiline) {
        // Font scale changes area by its square, so the root is taken: area 200*100 over text area
        // 250*160 gives 0.5, and r is about 0.707.
        r= (float) Math.sqrt(label.I() * label.y() / (label.y0().e * label.y0().f));
    }


        // The cap means a label is only shrunk, never grown past scale*size.
        if (r > 1) r = 1;
    label.C0(r * scale * size);



}



/**
 * Each call adds one more listener, so f runs once for each time it was added.
 */
public static void addClickListener(b_2 actor,Runnable f) {
    actor.e(new c_2() {
        @Override
        public void l(f_2 event, float x, float y) {
            f.run();
        }
    });

}




}
