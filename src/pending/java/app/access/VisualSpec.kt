package app.access

import G0.m_2
import G0.p_2
import androidx.compose.foundation.layout.d_2
import d1.j_2
import d1.k_2

/**
 * Only resource must be given; the other two fall back to fixed defaults.
 */
private data class Visual(
    val resource: Int,
    val modifier: p_2 = d_2.b(d_2.t(m_2.s, 200), 0.7f),
    val contentScale: k_2 = j_2.b,
)
