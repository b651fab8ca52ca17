/*
 * Switches the flashlight on and off. On API 23 and up, turnOnTorch and turnOffTorch call
 * CameraManager.setTorchMode. Below that, they open the legacy Camera, set torch flash mode and
 * start preview, then stop and release it. The torchOn flag makes a repeated on or off call do
 * nothing, and requestPermissionAndToggle flips the torch from XXPermissions' grant callback. init
 * must run first, since it sets the lateinit context and CameraManager.
 */
package com.symerel.rulerlib.level

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.XPopup
import com.symerel.rulerlib.DoubleTipsDialogView
import com.symerel.utillib.util.ToastUtils

open class TorchController {
    private lateinit var context: Context
    /**
     * Assigned only by turnOnTorch below API 23. turnOffTorch reads it on that path only when
     * torchOn is true, so it is always set by then.
     */
    private lateinit var camera: Camera
    /**
     * Assigned by init on API 21 and up and read only on API 23 and up, so it is set whenever init
     * ran.
     */
    private lateinit var cameraManager: CameraManager
    private var torchOn = false
    fun turnOffTorch() {
        if (torchOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Camera id "0" is passed directly. A CameraAccessException is only logged,
                    // and torchOn is still cleared below.
                    cameraManager.setTorchMode("0", false)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                camera.stopPreview()
                camera.release()
            }
            torchOn = false
        }
    }

    fun init(context: Context) {
        this.context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        }
    }

    fun turnOnTorch() {
        if (!torchOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // Any exception here is logged, and torchOn stays false, since the torch did
                    // not change.
                    cameraManager.setTorchMode("0", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            } else {
                // Opened here and released by turnOffTorch.
                camera = Camera.open()
                val pm = context.packageManager
                val features = pm.systemAvailableFeatures
                // Flash mode is set only if the system features include FEATURE_CAMERA_FLASH;
                // otherwise the camera stays open and torchOn still becomes true.
                for (f in features) {
                    if (PackageManager.FEATURE_CAMERA_FLASH == f.name) {
                        // Parameters are read, changed and written back, since edits to the
                        // returned object reach the camera only through the setter.
                        val parameters = camera.parameters
                        parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                        camera.parameters = parameters
                        camera.startPreview()
                    }
                }
            }
            // The early return skips this when setTorchMode throws, so the flag changes only after
            // the call went through.
            torchOn = true
        }
    }

    /**
     * The context argument drives the permission check, the request and the toast, while the
     * dialog and popup use the context from init. Both branches end in the same onGranted toggle:
     * with torchOn false a grant calls turnOnTorch, and with torchOn true it calls turnOffTorch.
     */
    fun requestPermissionAndToggle(context: Context) {
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //show hint
            val dialogView =
                DoubleTipsDialogView(this.context, "\u624b\u7535\u7b52\u529f\u80fd\u5c06\u9700\u8981\u6388\u6743\u76f8\u673a\u6743\u9650\uff0c\u5f00\u542f\u624b\u673a\u62cd\u7167\u7684\u6743\u9650\uff0c\u662f\u4e3a\u4e86\u5141\u8bb8\u6253\u5f00\u95ea\u5149\u706f\u4f5c\u4e3a\u624b\u7535\u7b52\u7167\u660e\u7528\uff0c\u786e\u5b9a\u6388\u6743\u4f7f\u7528\uff1f")
            // Submitting the hint starts the permission request. onCancel does nothing, so the
            // torch and the permission stay as they were.
            dialogView.setOnClickSubmitListener( object :DoubleTipsDialogView.OnClickSubmitListener{
                override fun onSubmit() {
                    XXPermissions.with(context)
                        .permission(android.Manifest.permission.CAMERA)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (torchOn) {
                                    //turn off
                                    turnOffTorch()
                                } else {
                                    //turn on
                                    turnOnTorch()
                                }
                            }

                            // On denial a toast is shown, and the permission settings page is
                            // opened for the denied permissions.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                //弹出提示，权限许可才能打开手电筒
                                ToastUtils.showToast(context, "\u6b64\u529f\u80fd\u9700\u8981\u76f8\u673a\u6743\u9650")
                                XXPermissions.startPermissionActivity(
                                    context,
                                    permissions
                                )
                            }

                        })
                }

                override fun onCancel() {
                }

            })
            XPopup.Builder(this.context)
                .asCustom(dialogView)
            dialogView.init()
        } else {
            XXPermissions.with(context)
                .permission(android.Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (torchOn) {
                            //turn off
                            turnOffTorch()
                        } else {
                            //turn on
                            turnOnTorch()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        //弹出提示，权限许可才能打开手电筒
                        ToastUtils.showToast(context, "\u6b64\u529f\u80fd\u9700\u8981\u76f8\u673a\u6743\u9650")
                        XXPermissions.startPermissionActivity(
                            context,
                            permissions
                        )
                    }

                })
        }
    }
}
