package com.dorlalia.flutter_ibmp.dungou;

import androidx.fragment.app.Fragment;

/**
 * Common base of the drive page's fragments.
 */
public class BaseFragment extends Fragment {
}
