/*
 * Wraps an inflated language_dialog view tree and exposes 47 of its views as typed final fields,
 * so callers reach them without their own lookups. An instance comes either from inflate, which
 * inflates the layout and hands the root to bind, or from bind called directly on an existing
 * view; the constructor is private and used only by bind. bind looks up every ID in turn and
 * either builds the object with all views present or throws naming the first missing ID. The
 * fields never change after construction, and getRoot returns the RelativeLayout the views were
 * found under.
 */
package net.brisarex.wortspielgratis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.brisarex.wortspielgratis.R;

public final class LanguageDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views come in same-prefix pairs, such as cs with csTxt or tr with trTxt: a RelativeLayout and
   * a TextView, each looked up from its own ID (cs and cs_txt), so bind fails if either member of
   * a pair is absent.
   */
  @NonNull
  public final RelativeLayout cs;

  @NonNull
  public final TextView csTxt;

  @NonNull
  public final RelativeLayout da;

  @NonNull
  public final TextView daTxt;

  @NonNull
  public final RelativeLayout de;

  @NonNull
  public final TextView deTxt;

  /**
   * The IDs dialog_inner, header, lang_title and list also appear in the other bindings here; R.id
   * constants are app-wide, so the same constant resolves in whichever layout is passed to bind.
   */
  @NonNull
  public final RelativeLayout dialogInner;

  @NonNull
  public final RelativeLayout el;

  @NonNull
  public final TextView elTxt;

  @NonNull
  public final RelativeLayout en;

  @NonNull
  public final TextView enTxt;

  @NonNull
  public final RelativeLayout es;

  @NonNull
  public final TextView esTxt;

  @NonNull
  public final RelativeLayout fi;

  @NonNull
  public final TextView fiTxt;

  @NonNull
  public final RelativeLayout fr;

  @NonNull
  public final TextView frTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout hu;

  @NonNull
  public final TextView huTxt;

  @NonNull
  public final RelativeLayout it;

  @NonNull
  public final TextView itTxt;

  @NonNull
  public final RelativeLayout ja;

  @NonNull
  public final TextView jaTxt;

  @NonNull
  public final RelativeLayout ko;

  @NonNull
  public final TextView koTxt;

  @NonNull
  public final TextView langTitle;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RelativeLayout nl;

  @NonNull
  public final TextView nlTxt;

  @NonNull
  public final RelativeLayout no;

  @NonNull
  public final TextView noTxt;

  @NonNull
  public final RelativeLayout pl;

  @NonNull
  public final TextView plTxt;

  @NonNull
  public final RelativeLayout pt;

  @NonNull
  public final TextView ptTxt;

  @NonNull
  public final RelativeLayout ro;

  @NonNull
  public final TextView roTxt;

  @NonNull
  public final RelativeLayout ru;

  @NonNull
  public final TextView ruTxt;

  /**
   * Typed as ScrollView, unlike the RelativeLayout and TextView fields around it; the element with
   * ID scroller must be of that class for bind to succeed.
   */
  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final RelativeLayout sv;

  @NonNull
  public final TextView svTxt;

  @NonNull
  public final RelativeLayout sw;

  @NonNull
  public final TextView swTxt;

  @NonNull
  public final RelativeLayout tr;

  @NonNull
  public final TextView trTxt;

  /**
   * Only bind calls this, passing views in the same order as these parameters; many neighbouring
   * parameters share a type, so swapping two arguments would still compile but would put the wrong
   * views in the fields.
   */
  private LanguageDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cs,
      @NonNull TextView csTxt, @NonNull RelativeLayout da, @NonNull TextView daTxt,
      @NonNull RelativeLayout de, @NonNull TextView deTxt, @NonNull RelativeLayout dialogInner,
      @NonNull RelativeLayout el, @NonNull TextView elTxt, @NonNull RelativeLayout en,
      @NonNull TextView enTxt, @NonNull RelativeLayout es, @NonNull TextView esTxt,
      @NonNull RelativeLayout fi, @NonNull TextView fiTxt, @NonNull RelativeLayout fr,
      @NonNull TextView frTxt, @NonNull RelativeLayout header, @NonNull RelativeLayout hu,
      @NonNull TextView huTxt, @NonNull RelativeLayout it, @NonNull TextView itTxt,
      @NonNull RelativeLayout ja, @NonNull TextView jaTxt, @NonNull RelativeLayout ko,
      @NonNull TextView koTxt, @NonNull TextView langTitle, @NonNull LinearLayout list,
      @NonNull RelativeLayout nl, @NonNull TextView nlTxt, @NonNull RelativeLayout no,
      @NonNull TextView noTxt, @NonNull RelativeLayout pl, @NonNull TextView plTxt,
      @NonNull RelativeLayout pt, @NonNull TextView ptTxt, @NonNull RelativeLayout ro,
      @NonNull TextView roTxt, @NonNull RelativeLayout ru, @NonNull TextView ruTxt,
      @NonNull ScrollView scroller, @NonNull RelativeLayout sv, @NonNull TextView svTxt,
      @NonNull RelativeLayout sw, @NonNull TextView swTxt, @NonNull RelativeLayout tr,
      @NonNull TextView trTxt) {
    // Plain reference assignments; the binding holds the views themselves, so changes made through
    // a field show in the live view tree.
    this.rootView = rootView;
    this.cs = cs;
    this.csTxt = csTxt;
    this.da = da;
    this.daTxt = daTxt;
    this.de = de;
    this.deTxt = deTxt;
    this.dialogInner = dialogInner;
    this.el = el;
    this.elTxt = elTxt;
    this.en = en;
    this.enTxt = enTxt;
    this.es = es;
    this.esTxt = esTxt;
    this.fi = fi;
    this.fiTxt = fiTxt;
    this.fr = fr;
    this.frTxt = frTxt;
    this.header = header;
    this.hu = hu;
    this.huTxt = huTxt;
    this.it = it;
    this.itTxt = itTxt;
    this.ja = ja;
    this.jaTxt = jaTxt;
    this.ko = ko;
    this.koTxt = koTxt;
    this.langTitle = langTitle;
    this.list = list;
    this.nl = nl;
    this.nlTxt = nlTxt;
    this.no = no;
    this.noTxt = noTxt;
    this.pl = pl;
    this.plTxt = plTxt;
    this.pt = pt;
    this.ptTxt = ptTxt;
    this.ro = ro;
    this.roTxt = roTxt;
    this.ru = ru;
    this.ruTxt = ruTxt;
    this.scroller = scroller;
    this.sv = sv;
    this.svTxt = svTxt;
    this.sw = sw;
    this.swTxt = swTxt;
    this.tr = tr;
    this.trTxt = trTxt;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * container or dialog itself, and the root's layout parameters are not resolved against any
   * parent.
   */
  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; true with a null parent throws NullPointerException.
   */
  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attaching is handled below, so the inflater can create layout
    // parameters for the root that suit parent; false keeps the call returning the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    // Attaching here instead of inside the inflater keeps root as the value handed to bind,
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID; when attachToParent is true the
    // view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated above; the tree must hold all 47 IDs below the
   * root with the expected view classes, and the root itself must be a RelativeLayout.
   */
  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks out to the error path after
    // the block, and reaching its end without a break returns a complete binding, so no partly
    // filled object is ever built.
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are missing only the
      // first in that order is reported; if both cs_txt and tr are absent, the message names
      // cs_txt.
      id = R.id.cs;
      // findChildViewById is generic, so its result is cast to the declared local type; an element
      // of another class under this ID throws ClassCastException here instead of reaching the
      // missing-ID message.
      RelativeLayout cs = ViewBindings.findChildViewById(rootView, id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.cs_txt;
      TextView csTxt = ViewBindings.findChildViewById(rootView, id);
      if (csTxt == null) {
        break missingId;
      }

      id = R.id.da;
      RelativeLayout da = ViewBindings.findChildViewById(rootView, id);
      if (da == null) {
        break missingId;
      }

      id = R.id.da_txt;
      TextView daTxt = ViewBindings.findChildViewById(rootView, id);
      if (daTxt == null) {
        break missingId;
      }

      id = R.id.de;
      RelativeLayout de = ViewBindings.findChildViewById(rootView, id);
      if (de == null) {
        break missingId;
      }

      id = R.id.de_txt;
      TextView deTxt = ViewBindings.findChildViewById(rootView, id);
      if (deTxt == null) {
        break missingId;
      }

      id = R.id.dialog_inner;
      RelativeLayout dialogInner = ViewBindings.findChildViewById(rootView, id);
      if (dialogInner == null) {
        break missingId;
      }

      id = R.id.el;
      RelativeLayout el = ViewBindings.findChildViewById(rootView, id);
      if (el == null) {
        break missingId;
      }

      id = R.id.el_txt;
      TextView elTxt = ViewBindings.findChildViewById(rootView, id);
      if (elTxt == null) {
        break missingId;
      }

      id = R.id.en;
      RelativeLayout en = ViewBindings.findChildViewById(rootView, id);
      if (en == null) {
        break missingId;
      }

      id = R.id.en_txt;
      TextView enTxt = ViewBindings.findChildViewById(rootView, id);
      if (enTxt == null) {
        break missingId;
      }

      id = R.id.es;
      RelativeLayout es = ViewBindings.findChildViewById(rootView, id);
      if (es == null) {
        break missingId;
      }

      id = R.id.es_txt;
      TextView esTxt = ViewBindings.findChildViewById(rootView, id);
      if (esTxt == null) {
        break missingId;
      }

      id = R.id.fi;
      RelativeLayout fi = ViewBindings.findChildViewById(rootView, id);
      if (fi == null) {
        break missingId;
      }

      id = R.id.fi_txt;
      TextView fiTxt = ViewBindings.findChildViewById(rootView, id);
      if (fiTxt == null) {
        break missingId;
      }

      id = R.id.fr;
      RelativeLayout fr = ViewBindings.findChildViewById(rootView, id);
      if (fr == null) {
        break missingId;
      }

      id = R.id.fr_txt;
      TextView frTxt = ViewBindings.findChildViewById(rootView, id);
      if (frTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hu;
      RelativeLayout hu = ViewBindings.findChildViewById(rootView, id);
      if (hu == null) {
        break missingId;
      }

      id = R.id.hu_txt;
      TextView huTxt = ViewBindings.findChildViewById(rootView, id);
      if (huTxt == null) {
        break missingId;
      }

      id = R.id.it;
      RelativeLayout it = ViewBindings.findChildViewById(rootView, id);
      if (it == null) {
        break missingId;
      }

      id = R.id.it_txt;
      TextView itTxt = ViewBindings.findChildViewById(rootView, id);
      if (itTxt == null) {
        break missingId;
      }

      id = R.id.ja;
      RelativeLayout ja = ViewBindings.findChildViewById(rootView, id);
      if (ja == null) {
        break missingId;
      }

      id = R.id.ja_txt;
      TextView jaTxt = ViewBindings.findChildViewById(rootView, id);
      if (jaTxt == null) {
        break missingId;
      }

      id = R.id.ko;
      RelativeLayout ko = ViewBindings.findChildViewById(rootView, id);
      if (ko == null) {
        break missingId;
      }

      id = R.id.ko_txt;
      TextView koTxt = ViewBindings.findChildViewById(rootView, id);
      if (koTxt == null) {
        break missingId;
      }

      // Only the ID and the declared type change from one lookup to the next; a new view needs a
      // field, a constructor parameter, a lookup here and a matching argument in the final call.
      id = R.id.lang_title;
      TextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nl;
      RelativeLayout nl = ViewBindings.findChildViewById(rootView, id);
      if (nl == null) {
        break missingId;
      }

      id = R.id.nl_txt;
      TextView nlTxt = ViewBindings.findChildViewById(rootView, id);
      if (nlTxt == null) {
        break missingId;
      }

      id = R.id.no;
      RelativeLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no_txt;
      TextView noTxt = ViewBindings.findChildViewById(rootView, id);
      if (noTxt == null) {
        break missingId;
      }

      id = R.id.pl;
      RelativeLayout pl = ViewBindings.findChildViewById(rootView, id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.pl_txt;
      TextView plTxt = ViewBindings.findChildViewById(rootView, id);
      if (plTxt == null) {
        break missingId;
      }

      id = R.id.pt;
      RelativeLayout pt = ViewBindings.findChildViewById(rootView, id);
      if (pt == null) {
        break missingId;
      }

      id = R.id.pt_txt;
      TextView ptTxt = ViewBindings.findChildViewById(rootView, id);
      if (ptTxt == null) {
        break missingId;
      }

      id = R.id.ro;
      RelativeLayout ro = ViewBindings.findChildViewById(rootView, id);
      if (ro == null) {
        break missingId;
      }

      id = R.id.ro_txt;
      TextView roTxt = ViewBindings.findChildViewById(rootView, id);
      if (roTxt == null) {
        break missingId;
      }

      id = R.id.ru;
      RelativeLayout ru = ViewBindings.findChildViewById(rootView, id);
      if (ru == null) {
        break missingId;
      }

      id = R.id.ru_txt;
      TextView ruTxt = ViewBindings.findChildViewById(rootView, id);
      if (ruTxt == null) {
        break missingId;
      }

      // A view under scroller that is not a ScrollView fails at this assignment with
      // ClassCastException.
      id = R.id.scroller;
      ScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.sv;
      RelativeLayout sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.sv_txt;
      TextView svTxt = ViewBindings.findChildViewById(rootView, id);
      if (svTxt == null) {
        break missingId;
      }

      id = R.id.sw;
      RelativeLayout sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.sw_txt;
      TextView swTxt = ViewBindings.findChildViewById(rootView, id);
      if (swTxt == null) {
        break missingId;
      }

      id = R.id.tr;
      RelativeLayout tr = ViewBindings.findChildViewById(rootView, id);
      if (tr == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 47 views are non-null, matching the @NonNull fields.
      id = R.id.tr_txt;
      TextView trTxt = ViewBindings.findChildViewById(rootView, id);
      if (trTxt == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other type throws
      // ClassCastException even when every child ID was found.
      return new LanguageDialogBinding((RelativeLayout) rootView, cs, csTxt, da, daTxt, de, deTxt,
          dialogInner, el, elTxt, en, enTxt, es, esTxt, fi, fiTxt, fr, frTxt, header, hu, huTxt, it,
          itTxt, ja, jaTxt, ko, koTxt, langTitle, list, nl, nlTxt, no, noTxt, pl, plTxt, pt, ptTxt,
          ro, roTxt, ru, ruTxt, scroller, sv, svTxt, sw, swTxt, tr, trTxt);
    }
    // Reached only through a break, with id still holding the failed lookup's value;
    // getResourceName turns it into a full name of the form package:id/cs_txt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind has no null return and callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
