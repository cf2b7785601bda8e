package it.giuseppe.salvi.notification.core.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.BA;

import it.giuseppe.salvi.notification.core.ToastShow;
import it.giuseppe.salvi.notification.core.animation.ToastAnimation;
import it.giuseppe.salvi.notification.core.graphics.ToastGradientTypes;
import it.giuseppe.salvi.notification.core.text.ToastTextTitleSize;
import it.giuseppe.salvi.notification.core.text.ToastTypeface;
import it.giuseppe.salvi.notification.core.utility.ToastDuration;
import it.giuseppe.salvi.notification.core.utility.ToastGravity;
import it.giuseppe.salvi.notification.core.utility.ToastIconPosition;
import it.giuseppe.salvi.notification.core.utility.ToastOrientations;

@BA.Author("Mario Rossi")

@BA.ShortName("ToastMessageShow")
@BA.Version(((float) 2.10))
public class ToastMessageShow {
    private BA _BA;
    private String _mEventName;
    private Context mContext;
    // A new ToastShow is built on every Show; this holds the last one.
    private ToastShow xtoast;

    /**
     * Attiva l'animazione
     */
    private boolean anim = false;
    /**
     * Tipo di sfondo Immagine Bitmap
     */
    private Bitmap mOldbitmap;
    /**
     * Tipo di sfondo Risorsa Drawable
     */
    private String mBackground;
    /**
     * Tipo di sfondo Gradiente, Colore, Risorsa o Immagine
     */
    private Type mTypeBkG = Type.WITH_NO_BKG;
    /**
     * Tipo di sfondo Colore
     */
    private Object mBaseColor;

    /**
     * boolean: Attiva il testo dei bottoni
     */
    private boolean buttontext = false;
    /**
     * boolean: Attiva la grandezza del testo dei bottoni
     */
    private boolean buttonttextsize = false;
    /**
     * boolean: Attiva il colore del testo dei bottoni
     */
    private boolean buttonttextcolor = false;
    /**
     * boolean: Attiva il padding sx e dx tra il bottone e il toast generale
     */
    private boolean buttonpadding_lr = false;
    /**
     * boolean: Attiva il padding top e bottom tra il bottone e il toast generale
     */
    private boolean buttonpadding_tb = false;
    /**
     * boolean: Attiva lo stile del bottone
     */
    private boolean buttonstyle = false;
    /**
     * boolean: Attiva il colore del bottone
     */
    private boolean buttoncolor = false;
    /**
     * boolean: Attiva il raggio per formare un angolo
     */
    private boolean cornerradius = false;
    /**
     * boolean: Attiva il dithering
     */
    private boolean dither = false;
    /**
     * boolean: Attiva il padding del divisore
     */
    private boolean dividerpadding = false;
    /**
     * boolean: Attiva il colore del divisore
     */
    private boolean dividercolor = false;
    /**
     * boolean: Attiva il raggio del gradiente
     */
    private boolean gradientradius = false;
    /**
     * boolean: Attiva le coordinate X - Y del gradiente
     */
    private boolean gradientcenter = false;
    /**
     * boolean: Attiva il tipo di gradiente
     */
    private boolean gradienttype = false;

    /**
     * boolean: Attiva la misura della grandezza dell'icona con larghezza e altezza
     */
    private boolean iconsizeWH = false;

    /**
     * boolean: Attiva la misura della grandezza dell'icona L 32
     */
    private boolean iconsize32x32 = false;
    /**
     * boolean: Attiva la misura della grandezza dell'icona L 48
     */
    private boolean iconsize48x48 = false;
    /**
     * boolean: Attiva la misura della grandezza dell'icona L 64
     */
    private boolean iconsize64x64 = false;
    /**
     * boolean: Attiva la misura della grandezza dell'icona L 128
     */
    private boolean iconsize128x128 = false;
    /**
     * boolean: Attiva la misura della grandezza dell'icona L 256
     */
    private boolean iconsize256x256 = false;

    /**
     * boolean: Attiva l'alpha dell'immagine
     */
    private boolean imagealpha = false;
    /**
     * boolean: Attiva l'immagine bitmap
     */
    private boolean imagebitmap = false;
    /**
     * boolean: Attiva le immagini bitmap dei bottoni
     */
    private boolean imagebutton = false;

    /**
     * boolean: Attiva il font se si carica da Assets
     */
    private boolean loadfontfromassets = false;
    /**
     * boolean: Attiva il font se si carica da un file
     */
    private boolean loadfontfromfile = false;
    /**
     * boolean: Attiva la forma ovale
     */
    private boolean mRounded = false;
    /**
     * boolean: Visualizza il divisore del testo
     */
    private boolean mShowDividerText = false;
    /**
     * boolean: Visualizza il divisore del titolo
     */
    private boolean mShowDividerTitle = false;
    /**
     * boolean: Attiva la visualizzazione del titolo
     */
    private boolean showTitle = false;
    /**
     * boolean: Attiva la visualizzazione del testo
     */
    private boolean showText = false;
    /**
     * boolean: Attiva il bordo rettangolo
     */
    private boolean stroke = false;
    /**
     * boolean: Attiva il tipo di orientamento del Gradiente
     */
    private boolean typeorientation = false;

    /**
     * boolean: Attiva l'ombra sul testo
     */
    private boolean textShadow = false;
    /**
     * boolean: Attiva l'ombra sul titolo
     */
    private boolean titleShadow = false;
    /**
     * boolean: Attiva il padding del testo
     */
    private boolean textpadding = false;
    /**
     * boolean: Attiva l'icona nel testo
     */
    private boolean texticon = false;
    /**
     * boolean: Attiva la gravità sotto il testo
     */
    private boolean textgravity = false;
    /**
     * boolean: Attiva la gravità sotto il titolo
     */
    private boolean titlegravity = false;
    /**
     * boolean: Attiva la durata del messaggio
     */
    private boolean toastduration = false;
    /**
     * boolean: Attiva il colore del testo
     */
    private boolean textcolor = false;
    /**
     * boolean: Attiva il colore del testo titolo
     */
    private boolean titlecolor = false;
    /**
     * boolean: Attiva la grandezza del titolo
     */
    private boolean titlesize = false;
    /**
     * boolean: Attiva la grandezza del testo
     */
    private boolean textsize = false;
    /**
     * boolean: Attiva lo stil del testo
     */
    private boolean textstyle = false;
    /**
     * boolean: Attiva lo stile del titolo
     */
    private boolean titlestyle = false;
    /**
     * boolean: Attiva il font del testo
     */
    private boolean textfamily = false;
    /**
     * boolean: Attiva il font del titolo
     */
    private boolean titlefamily = false;
    /**
     * boolean: Attiva la gravità sotto il toast
     */
    private boolean toastgravity = false;
    /**
     * boolean: Attiva la coordinata X per la posizione
     */
    private boolean xoffset = false;
    /**
     * boolean: Attiva la coordinata Y per la posizione
     */
    private boolean yoffset = false;
    /**
     * Colore del bottone
     */
    private int mButtonColor = 0;
    /**
     * Colore ombra testo e titolo
     */
    private Object mShadowColor = 0;
    /**
     * Raggio ombra
     */
    private float mShadowRadius = 0;
    /**
     * Ombra ascissa
     */
    private float mShadowDx = 0;
    /**
     * Ombra ordinata
     */
    private float mShadowDy = 0;
    /**
     * boolean: Attiva l'altezza del divisore
     */
    private boolean dividerheight;
    /**
     * Altezza del divisore
     */
    private int mDividerHeight;
    /**
     * Colore del divisore
     */
    private Object mDividerColor;
    /**
     * Padding del divisore
     */
    private int mDividerPadding;
    /**
     * Alpha immagine
     */
    private int mAlpha;
    /**
     * Tipo di animazione
     */
    private int mAnimation;
    /**
     * Coordinate X-Y gradiente
     */
    private float mCenterX, mCenterY;
    /**
     * Raggio gradiente
     */
    private float mRadius;
    /**
     * Orientamento del gradiente
     */
    private GradientDrawable.Orientation mOrientation;
    /**
     * Spessore della linea del rettangolo
     */
    private int mStrokeWidth;
    /**
     * Colore della linea del rettangolo
     */
    private Object mStrokeColor;
    /**
     * Angolo dello sfondo
     */
    private int mCornerRadius;
    /**
     * Posizione del toast
     */
    private int mToastGravity;
    /**
     * Posizione di X del Toast
     */
    private int mXOffset;
    /**
     * Posizione di Y del Toast
     */
    private int mYOffset;
    /**
     * Grandezza del testo
     */
    private int mTextSize;
    /**
     * Grandezza del titolo
     */
    private int mTitleSize;
    /**
     * Stile del testo
     */
    private int mTextStyle;
    /**
     * Stile del titolo
     */
    private int mTitleStyle;
    /**
     * font family
     */
    private Typeface mTextFamily, mTitleFamily;
    /**
     * Durata del messaggio
     */
    private int mDuration;
    /**
     * Gravità del titolo
     */
    private int mTitleGravity;
    /**
     * Gravità del testo
     */
    private int mTextGravity;
    /**
     * Colore del testo titolo
     */
    private Object mTitleColor;
    /**
     * Colore del testo
     */
    private Object mTextColor;
    /**
     * Immagini dei bottoni
     */
    private Bitmap mButtonBitmap;
    private Bitmap mButtonBitmap1;
    private Bitmap mButtonBitmap2;
    /**
     * Padding del bottone
     */
    private int mPaddingLR, mPaddingBT;
    /**
     * Misure L da impostare al contenitore del bitmap
     */
    private int mWidth, mHeight;
    /**
     * Padding del testo con l'icona
     */
    private int mTextPadding;
    /**
     * Icona del testo
     */
    private Bitmap mTextIcon;
    /**
     * Immagine del messaggio e sua posizione
     */
    private Bitmap mImageBitmap;
    private int mImagePosition;
    /**
     * Posizione dell'icona
     */
    private int mButtonIconPosition, mButtonIconPosition1, mButtonIconPosition2;
    /**
     * Posizione dell'icona del testo
     */
    private int mIconTextPosition;
    /**
     * Grandezza del testo del bottone e tipo di gradiente
     */
    private int mButtonTextSize, mTypeGradient;
    /**
     * Array dei colori dello sfondo
     */
    private int[] mArrayColor;

    /**
     * Stile del bottone
     */
    private String mButtonStyle;
    /**
     * Testo del bottone
     */
    private CharSequence mButtonText, mButtonText1, mButtonText2;
    /**
     * Colore del testo del bottone
     */
    private Object mButtonTextcolor;

    /**
     * Testo del messaggio
     */
    private CharSequence mText;
    /**
     * Titolo del messaggio
     */
    private CharSequence mTitle;
    /**
     * Font della famiglia
     */
    private String mFont;

    public static void LIBRARY_DOC() {
    }

    /**
     * Versione della libreria
     */
    public String getVersion() {
        // Keep this text in step with the @BA.Version value on the class.
        return " ToastMessageShow v2.10\n  By Mario Rossi ";
    }

    /**
     * Inizializzazione della libreria
     */
    public void Initialize(BA ba, String EventName) {
        // Stored in lower case using BA.cul. A null EventName throws NullPointerException here.
        _mEventName = EventName.toLowerCase(BA.cul);
        _BA = ba;
        // Show builds the ToastShow from this context, so Initialize must be called before Show.
        mContext = _BA.context;
    }

    /**
     * Colore ARGB di sfondo del toast
     */
    public ToastMessageShow withBackGroundColor(Object color) {
        // All background setters overwrite mTypeBkG, so only the last call among color, image,
        // resource and gradient takes effect.
        mTypeBkG = Type.WITH_BKG_COLOR;
        mBaseColor = color;
        return this;
    }

    /**
     * Immagine di sfondo del toast
     */
    public ToastMessageShow withBackGroundImage(Bitmap bitmap) {
        mTypeBkG = Type.WITH_BKG_IMAGE;
        mOldbitmap = bitmap;
        return this;
    }

    /**
     * Risorsa drawable di sfondo del toast
     */
    public ToastMessageShow withBackGroundResources(String resources) {
        mTypeBkG = Type.WITH_BKG_RESOURCES;
        mBackground = resources;
        return this;
    }

    /**
     * Stile del bottone
     */
    public ToastMessageShow withButtonStyle(String resources) {
        buttonstyle = true;
        mButtonStyle = resources;
        return this;
    }

    /**
     * Array con i colori da caricare nel gradiente.
     */
    public ToastMessageShow withBackGroundGradientArray(Object[] arrayColor) {
        mTypeBkG = Type.WITH_BKG_GRADIENT;
        // A String entry goes through Color.parseColor, which throws IllegalArgumentException on
        // an unknown format. Any other type, null included, leaves its slot at 0. For example
        // {0xFF000000, "#FF0000", 1.5f} gives {0xFF000000, 0xFFFF0000, 0}. A null array throws on
        // length; an empty one gives an empty gradient.
        mArrayColor = new int[arrayColor.length];
        for (int i = 0; i < arrayColor.length; i++) {
            if (arrayColor[i] instanceof Integer) {
                mArrayColor[i] = (Integer) arrayColor[i];
            }
            if (arrayColor[i] instanceof String) {
                mArrayColor[i] = Color.parseColor((String) arrayColor[i]);
            }
        }
        return this;
    }

    /**
     * Due colori da caricare nel gradiente
     */
    public ToastMessageShow withBackGroundGradient(Object start, Object end) {
        mTypeBkG = Type.WITH_BKG_GRADIENT;
        // This always makes exactly two stops, converted by the same rules as the array form. An
        // argument that is neither Integer nor String leaves its stop at 0.
        mArrayColor = new int[2];
        if (start instanceof Integer) {
            mArrayColor[0] = (Integer) start;
        }
        if (start instanceof String) {
            mArrayColor[0] = Color.parseColor((String) start);
        }
        if (end instanceof Integer) {
            mArrayColor[1] = (Integer) end;
        }
        if (end instanceof String) {
            mArrayColor[1] = Color.parseColor((String) end);
        }

        return this;
    }

    /**
     * Alpha dell'immagine Oggetto toast
     */
    public ToastMessageShow withImageAlpha(int alpha) {
        imagealpha = true;
        mAlpha = alpha;
        return this;
    }

    /**
     * Forma ovale del toast
     */
    public ToastMessageShow withOval(boolean t) {
        // Here the value itself is the flag, so passing false means setOval is never called.
        mRounded = t;
        return this;
    }

    /**
     * Dithering; non ha effetto
     */
    public ToastMessageShow withDither(boolean t) {
        return this;
    }

    /**
     * Tipo di gradiente LINEAR - RADIAL - SWEEP
     */
    public ToastMessageShow withGradientType(int type) {
        gradienttype = true;
        mTypeGradient = type;
        return this;
    }

    /**
     * Tipo di orientamento per il gradiente
     */
    public ToastMessageShow withOrientation(GradientDrawable.Orientation orientation) {
        typeorientation = true;
        mOrientation = orientation;
        return this;
    }

    /**
     * Il raggio del gradiente
     */
    public ToastMessageShow withGradientRadius(float radius) {
        gradientradius = true;
        mRadius = radius;
        return this;
    }

    /**
     * Il centro del gradiente
     */
    public ToastMessageShow withGradientCenter(float X, float Y) {
        gradientcenter = true;
        mCenterX = X;
        mCenterY = Y;
        return this;
    }

    /**
     * Il bordo e il colore del toast
     */
    public ToastMessageShow withStroke(int width, Object Col) {
        stroke = true;
        mStrokeWidth = width;
        mStrokeColor = Col;
        return this;
    }

    /**
     * L'angolo del bordo del rettangolo
     */
    public ToastMessageShow withCornerRadius(int cornerRadius) {
        cornerradius = true;
        mCornerRadius = cornerRadius;
        return this;
    }

    /**
     * Colore del divisore
     */
    public ToastMessageShow withDividerColor(Object color) {
        dividercolor = true;
        mDividerColor = color;
        return this;
    }

    /**
     * Altezza del divisore
     */
    public ToastMessageShow withDividerHeight(int height) {
        dividerheight = true;
        mDividerHeight = height;
        return this;
    }

    /**
     * Button
     */
    public ToastMessageShow withButton(CharSequence text, CharSequence neutral, CharSequence negative) {
        buttontext = true;
        mButtonText = text;
        mButtonText1 = neutral;
        mButtonText2 = negative;
        return this;
    }

    /**
     * ButtonTextSize
     */
    public ToastMessageShow withButtonTextSize(int size) {
        buttonttextsize = true;
        mButtonTextSize = size;
        return this;
    }

    /**
     * ButtonPaddingLeftRight
     */
    public ToastMessageShow withPaddingLeftRight(int size) {
        buttonpadding_lr = true;
        mPaddingLR = size;
        return this;
    }

    /**
     * ButtonPaddingTopBottom
     */
    public ToastMessageShow withPaddingTopBottom(int size) {
        buttonpadding_tb = true;
        mPaddingBT = size;
        return this;
    }

    /**
     * TextPadding
     */
    public ToastMessageShow withTextPadding(int size) {
        textpadding = true;
        mTextPadding = size;
        return this;
    }

    /**
     * ButtonTextColor
     */
    public ToastMessageShow withButtonTextColor(Object color) {
        buttonttextcolor = true;
        mButtonTextcolor = color;
        return this;
    }

    /**
     * Titolo messaggio
     */
    public ToastMessageShow withTitle(CharSequence string) {
        // Order rule: create must come first, because showText is set only by create. After each
        // Show it is cleared again, so create is needed again before every withTitle.
        if (!showText)
            throw new NullPointerException("You should use [ Create ] at first. ");
        showTitle = true;
        mTitle = string;
        return this;
    }

    /**
     * Testo messaggio
     */
    public ToastMessageShow create(CharSequence string) {
        // Besides setting the text, this opens the gate checked by withTitle.
        showText = true;
        mText = string;
        return this;
    }

    /**
     * Immagine del messaggio
     */
    public ToastMessageShow withImageBitmap(Bitmap bitmap, int position) {
        imagebitmap = true;
        mImageBitmap = bitmap;
        mImagePosition = position;
        return this;
    }

    /**
     * Bitmap bottoni
     */
    public ToastMessageShow withImageButton(Bitmap bitmap, int position, Bitmap bitmap1, int position1,
            Bitmap bitmap2, int position2) {
        // Stored as bitmap/position pairs. Show passes them to setImageButton with the three
        // bitmaps first and the three positions after.
        imagebutton = true;
        mButtonBitmap = bitmap;
        mButtonIconPosition = position;
        mButtonBitmap1 = bitmap1;
        mButtonIconPosition1 = position1;
        mButtonBitmap2 = bitmap2;
        mButtonIconPosition2 = position2;
        return this;
    }

    /**
     * Colore del bottone
     */
    public ToastMessageShow withButtonColor(int color) {
        // Unlike the other color setters, this takes a plain int and passes it through unchanged.
        buttoncolor = true;
        mButtonColor = color;
        return this;
    }

    /**
     * Ombra al testo
     */
    public ToastMessageShow withTextShadow(float radius, float ax, float ay, Object color) {
        // Text and title shadows share one set of fields. If both are enabled, the later call's
        // values apply to both. For example, withTextShadow(2, 1, 1, c1) then withTitleShadow(4,
        // 0, 0, c2) shows both shadows with radius 4, offset 0,0 and color c2.
        textShadow = true;
        mShadowRadius = radius;
        mShadowDx = ax;
        mShadowDy = ay;
        mShadowColor = color;
        return this;
    }

    /**
     * Ombra al titolo
     */
    public ToastMessageShow withTitleShadow(float radius, float ax, float ay, Object color) {
        // This writes the same fields as withTextShadow; see the note there.
        titleShadow = true;
        mShadowRadius = radius;
        mShadowDx = ax;
        mShadowDy = ay;
        mShadowColor = color;
        return this;
    }

    /**
     * Icona al testo
     */
    public ToastMessageShow withIconToText(Bitmap bitmap, int position) {
        texticon = true;
        mTextIcon = bitmap;
        mIconTextPosition = position;
        return this;
    }

    /**
     * Imposta la posizione del testo
     */
    public ToastMessageShow withTextGravity(int text) {
        textgravity = true;
        mTextGravity = text;
        return this;
    }

    /**
     * Imposta la posizione del titolo
     */
    public ToastMessageShow withTitleGravity(int text) {
        titlegravity = true;
        mTitleGravity = text;
        return this;
    }

    /**
     * Durata del messaggio
     */
    public ToastMessageShow withDuration(int text) {
        toastduration = true;
        mDuration = text;
        return this;
    }

    /**
     * Icona di dimensioni 32x32 (largezza altezza)
     */
    public ToastMessageShow withIconSize32x32() {
        // The icon size flags are independent and none clears another. Show calls every one that
        // is set, in the order custom, 32, 48, 64, 128, 256.
        iconsize32x32 = true;
        return this;
    }

    /**
     * Icona di dimensioni 48x48 (largezza altezza)
     */
    public ToastMessageShow withIconSize48x48() {
        iconsize48x48 = true;
        return this;
    }

    /**
     * Icona di dimensioni 64x64 (largezza altezza)
     */
    public ToastMessageShow withIconSize64x64() {
        iconsize64x64 = true;
        return this;
    }

    /**
     * Icona di dimensioni 128x128 (largezza altezza)
     */
    public ToastMessageShow withIconSize128x128() {
        iconsize128x128 = true;
        return this;
    }

    /**
     * Icona di dimensioni 256x256 (largezza altezza)
     */
    public ToastMessageShow withIconSize256x256() {
        iconsize256x256 = true;
        return this;
    }

    /**
     * Dimensioni icon (W-H)
     */
    public ToastMessageShow withIconSize(int width, int height) {
        iconsizeWH = true;
        mWidth = width;
        mHeight = height;
        return this;
    }

    /**
     * Colore del testo del messaggio
     */
    public ToastMessageShow withTextColor(Object color) {
        textcolor = true;
        mTextColor = color;
        return this;
    }

    /**
     * Colore del testo del titolo
     */
    public ToastMessageShow withTitleColor(Object color) {
        titlecolor = true;
        mTitleColor = color;
        return this;
    }

    /**
     * Dimensione del testo del titolo
     */
    public ToastMessageShow withTitleSize(int textSize) {
        titlesize = true;
        mTitleSize = textSize;
        return this;
    }

    /**
     * Dimensione del testo del messaggio
     */
    public ToastMessageShow withTextSize(int textSize) {
        textsize = true;
        mTextSize = textSize;
        return this;
    }

    /**
     * Animazione
     */
    public ToastMessageShow withAnimation(int type) {
        anim = true;
        mAnimation = type;
        return this;
    }

    /**
     * Stile del testo del messaggio
     */
    public ToastMessageShow withTextStyle(int style) {
        textstyle = true;
        mTextStyle = style;
        return this;
    }

    /**
     * Stile del testo del titolo
     */
    public ToastMessageShow withTitleStyle(int style) {
        titlestyle = true;
        mTitleStyle = style;
        return this;
    }

    /**
     * Carica il font dalla cartella Assets
     */
    public void setLoadFontFromAssets(String font) {
        // Not chainable: it returns void. It shares mFont with setLoadFontFromFile, so the last
        // path set is the one used. At Show it also disables withTextTypeFace and
        // withTitleTypeFace.
        loadfontfromassets = true;
        mFont = font;
    }

    /**
     * Carica il font da un file
     */
    public void setLoadFontFromFile(String font) {
        loadfontfromfile = true;
        mFont = font;
    }

    /**
     * getTypeface
     */
    public ToastMessageShow withTextTypeFace(Typeface tf) {
        textfamily = true;
        mTextFamily = tf;
        return this;
    }

    /**
     * getTypeface
     */
    public ToastMessageShow withTitleTypeFace(Typeface tf) {
        titlefamily = true;
        mTitleFamily = tf;
        return this;
    }

    /**
     * Posizione del toast
     */
    public ToastMessageShow withGravity(int pos) {
        toastgravity = true;
        mToastGravity = pos;
        return this;
    }

    /**
     * Offset X
     */
    public ToastMessageShow withXOffset(int xOffset) {
        xoffset = true;
        mXOffset = xOffset;
        return this;
    }

    /**
     * Offset Y
     */
    public ToastMessageShow withYOffset(int yOffset) {
        yoffset = true;
        mYOffset = yOffset;
        return this;
    }

    /**
     * Padding del divisore
     */
    public ToastMessageShow withDividerPadding(int txt) {
        dividerpadding = true;
        mDividerPadding = txt;
        return this;
    }

    /**
     * Visualizza il divisore del testo
     */
    public ToastMessageShow withDividerToText(boolean txt) {
        // The text and title dividers are exclusive. Setting one always clears the other, whatever
        // value is passed.
        mShowDividerText = txt;
        mShowDividerTitle = false;
        return this;
    }

    /**
     * Visualizza il divisore del titolo
     */
    public ToastMessageShow withDividerToTitle(boolean txt) {
        // Clears the text divider for the same reason as withDividerToText.
        mShowDividerTitle = txt;
        mShowDividerText = false;
        return this;
    }

    /**
     * Metodo per annullare Toast
     */
    public void Cancel() {
        // Static call on ToastShow. It does not go through xtoast, so it works even if this
        // instance never called Show.
        ToastShow.DismissCurrent();
    }

    /**
     * Metodo per annullare tutti i Toast
     */
    public void CancelAll() {
        ToastShow.DismissAll();
    }

    /**
     * Oggetto orientamento
     */
    public ToastOrientations getOrientation() {
        // These getters return a new helper object on every call and keep no state.
        return new ToastOrientations();
    }

    /**
     * Oggetto tipo gradiente
     */
    public ToastGradientTypes getGradientType() {
        return new ToastGradientTypes();
    }

    /**
     * Oggetto tipo font family
     */
    public ToastTypeface getTypeFace() {
        return new ToastTypeface();
    }

    /**
     * Oggetto aninimazione
     */
    public ToastAnimation getAnimation() {
        return new ToastAnimation();
    }

    /**
     * Oggetto durata
     */
    public ToastDuration getDuration() {
        return new ToastDuration();
    }

    /**
     * Oggetto grandezza testo titolo
     */
    public ToastTextTitleSize getTextSize() {
        return new ToastTextTitleSize();
    }

    /**
     * Oggetto gravita toast
     */
    public ToastGravity getGravity() {
        return new ToastGravity();
    }

    /**
     * Oggetto posizione del simbolo
     */
    public ToastIconPosition getIconPosition() {
        return new ToastIconPosition();
    }

    /**
     * Metodo finale per la creazione del messaggio
     */
    public void Show() {
        // Fresh instance per Show, so nothing set on an earlier toast is reused.
        xtoast = new ToastShow(mContext);

        // A loaded font takes precedence: the typeface flags are cleared here, before they are
        // checked below. If both load flags are set, both calls run with the same mFont, and the
        // file call runs last.
        if (loadfontfromassets) {
            titlefamily = false;
            textfamily = false;
            xtoast.setFontFromAssets(mFont);
        }
        if (loadfontfromfile) {
            titlefamily = false;
            textfamily = false;
            xtoast.setFontFromFile(mFont);
        }

        if (showText)
            xtoast.setText(mText);

        if (textgravity)
            xtoast.setTextGravity(mTextGravity);

        if (textcolor)
            xtoast.setTextColor(mTextColor);

        if (textsize)
            xtoast.setTextSize(mTextSize);

        if (textstyle)
            xtoast.setTextStyle(mTextStyle);

        if (textfamily)
            xtoast.setTextTypeFace(mTextFamily);

        if (texticon)
            xtoast.setTextIcon(mTextIcon, mIconTextPosition);

        if (textpadding)
            xtoast.setTextPadding(mTextPadding);

        // Uses the shared shadow fields, which may hold values from withTitleShadow.
        if (textShadow)
            xtoast.setTextShadow(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);

        if (showTitle)
            xtoast.setTitle(mTitle);

        if (titlegravity)
            xtoast.setTitleGravity(mTitleGravity);

        if (titlecolor)
            xtoast.setTitleColor(mTitleColor);

        if (titlesize)
            xtoast.setTitleSize(mTitleSize);

        if (titlestyle)
            xtoast.setTitleStyle(mTitleStyle);

        if (titlefamily)
            xtoast.setTitleTypeFace(mTitleFamily);

        // Same shared shadow fields as the text shadow above.
        if (titleShadow)
            xtoast.setTitleShadow(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);

        if (imagebitmap)
            xtoast.setImageBitmap(mImageBitmap, mImagePosition);

        if (imagealpha)
            xtoast.setImageAlpha(mAlpha);

        if (dividerheight)
            xtoast.setDividerHeight(mDividerHeight);

        if (dividercolor)
            xtoast.setDividerColor(mDividerColor);

        if (dividerpadding)
            xtoast.setDividerPadding(mDividerPadding);

        // The divider setters keep at most one of these two true.
        if (mShowDividerTitle)
            xtoast.setShowDividerTitle(mShowDividerTitle);

        if (mShowDividerText)
            xtoast.setShowDividerText(mShowDividerText);

        if (toastduration)
            xtoast.setDuration(mDuration);

        // Every icon size flag that is set is applied in sequence.
        if (iconsizeWH)
            xtoast.setIconSize(mWidth, mHeight);

        if (iconsize32x32)
            xtoast.setIconSize32x32();

        if (iconsize48x48)
            xtoast.setIconSize48x48();

        if (iconsize64x64)
            xtoast.setIconSize64x64();

        if (iconsize128x128)
            xtoast.setIconSize128x128();

        if (iconsize256x256)
            xtoast.setIconSize256x256();

        if (anim)
            xtoast.setAnimation(mAnimation);

        if (toastgravity)
            xtoast.setGravity(mToastGravity);

        if (xoffset)
            xtoast.setXOffset(mXOffset);

        if (yoffset)
            xtoast.setYOffset(mYOffset);

        if (buttontext)
            xtoast.setButton(mButtonText, mButtonText1, mButtonText2);

        if (buttonttextsize)
            xtoast.setButtonTextSize(mButtonTextSize);

        if (buttonpadding_lr)
            xtoast.setPaddingLeftRight(mPaddingLR);

        if (buttonpadding_tb)
            xtoast.setPaddingTopBottom(mPaddingBT);

        if (buttonttextcolor)
            xtoast.setButtonTextColor(mButtonTextcolor);

        // The argument order differs from withImageButton: bitmaps first, then positions.
        if (imagebutton)
            xtoast.setImageButton(mButtonBitmap, mButtonBitmap1, mButtonBitmap2, mButtonIconPosition,
                    mButtonIconPosition1, mButtonIconPosition2);

        if (buttonstyle)
            xtoast.setButtonStyle(mButtonStyle);

        if (buttoncolor)
            xtoast.setButtonColor(mButtonColor);

        if (cornerradius)
            xtoast.setCornerRadius(mCornerRadius);

        if (stroke)
            xtoast.setStroke(mStrokeWidth, mStrokeColor);

        if (gradientcenter)
            xtoast.setGradientCenter(mCenterX, mCenterY);

        if (gradientradius)
            xtoast.setGradientRadius(mRadius);

        if (typeorientation)
            xtoast.setOrientation(mOrientation);

        if (gradienttype)
            xtoast.setGradientType(mTypeGradient);

        if (dither)
            xtoast.setDither(dither);

        if (mRounded)
            xtoast.setOval(mRounded);

        // The background is passed after all shape and gradient settings. WITH_NO_BKG falls to
        // default, and no background call is made.
        switch (mTypeBkG) {
        case WITH_BKG_IMAGE:
            xtoast.setBackGroundImage(mOldbitmap);
            break;
        case WITH_BKG_GRADIENT:
            xtoast.setBackGroundGradientArray(mArrayColor);
            break;
        case WITH_BKG_RESOURCES:
            xtoast.setBackGroundResources(mBackground);
            break;
        case WITH_BUTTON_STYLE:
            xtoast.setButtonStyle(mBackground);
            break;
        case WITH_BKG_COLOR:
            xtoast.setBackGroundColor(mBaseColor);
            break;
        default:
            break;
        }
        // Events are registered on the class just before display, using this instance's BA and
        // lower-cased event name.
        ToastShow.setEvents(_BA, _mEventName, true);
        xtoast.Show();
        // Reset runs only after xtoast.Show returns. If Show throws, the flags stay set for the
        // next attempt.
        resetView();
    }

    /**
     * Metodo di reset when Show
     */
    private void resetView() {
        // Only the flags, the bitmaps, mBackground and mTypeBkG are cleared. Other value fields
        // keep their old contents but have no effect, because Show reads them only under their
        // flags. Every setting must be repeated before the next Show, create included.
        buttoncolor = false;
        textShadow = false;
        titleShadow = false;
        dividerheight = false;
        loadfontfromassets = false;
        loadfontfromfile = false;
        imagealpha = false;
        gradientradius = false;
        gradientcenter = false;
        stroke = false;
        cornerradius = false;
        dividercolor = false;
        buttontext = false;
        buttonttextsize = false;
        gradienttype = false;
        typeorientation = false;
        buttonpadding_lr = false;
        buttonpadding_tb = false;
        buttonstyle = false;
        dividerpadding = false;
        textpadding = false;
        buttonttextcolor = false;
        showTitle = false;
        showText = false;
        imagebitmap = false;
        imagebutton = false;
        texticon = false;
        textgravity = false;
        titlegravity = false;
        toastduration = false;
        textcolor = false;
        titlecolor = false;
        titlesize = false;
        textsize = false;
        anim = false;
        textstyle = false;
        titlestyle = false;
        textfamily = false;
        titlefamily = false;
        toastgravity = false;
        xoffset = false;
        yoffset = false;
        dither = false;
        iconsizeWH = false;
        iconsize32x32 = false;
        iconsize48x48 = false;
        iconsize64x64 = false;
        iconsize128x128 = false;
        iconsize256x256 = false;
        mShowDividerText = false;
        mShowDividerTitle = false;
        mRounded = false;
        // Nulling the bitmaps means this builder no longer holds references to them after Show.
        mButtonBitmap = null;
        mButtonBitmap1 = null;
        mButtonBitmap2 = null;
        mOldbitmap = null;
        mTextIcon = null;
        mImageBitmap = null;
        mBackground = null;
        // Back to the initial state, so no background is applied unless a background setter is
        // called again.
        mTypeBkG = Type.WITH_NO_BKG;
    }

    /**
     * Tipo di bkg
     */
    private static enum Type {
        /**
         * Records which background setter was called last. WITH_NO_BKG is both the initial state
         * and the state after each Show.
         */
        WITH_BKG_IMAGE, WITH_BKG_GRADIENT, WITH_BKG_RESOURCES, WITH_BUTTON_STYLE, WITH_BKG_COLOR, WITH_NO_BKG
    }

}
