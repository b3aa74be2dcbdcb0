package com.norrilin.acuantechipreader.model

import l.c.t.t
import l.c.t.x.a
import l.c.t.x.b
import l.c.t.x.c
import l.c.t.x.d_2
import l.c.t.x.e_2
import l.c.t.x.f_2
import l.c.t.x.g_2
import l.c.t.x.h_2
import l.c.t.x.i_2
import l.c.t.x.j_2
import l.c.t.x.k_2
import l.c.t.x.l_2

/**
 * Every field is null until assigned. Unlike NfcData, there is no field for DG8 to DG10 or DG13.
 */
class InternalNfcData {
    internal var dg1File: f_2? = null
    internal var dg2File: g_2? = null
    internal var dg3File: h_2? = null
    internal var dg4File: i_2? = null
    internal var dg5File: j_2? = null
    internal var dg6File: k_2? = null
    internal var dg7File: l_2? = null
    internal var dg11File: b? = null
    internal var dg12File: c? = null
    internal var dg14File: d_2? = null
    internal var dg15File: e_2? = null
    internal var sodFile: t? = null
    internal var comFile: a? = null
}
