/*
 * Maps users between the OmniUser model and the OmniUserDto storage entity in both directions,
 * including their binding lists. saveNewUserDto builds a fresh entity, updateUserDto overwrites an
 * existing one in place, and convertDtoToOmniUser rebuilds the model from stored columns. The two
 * private helpers copy each binding field by field and log every element through LLog on the way.
 */
package com.melnebex.sdk.db.utils

import com.melnebex.sdk.common.models.OmniBindings
import com.melnebex.sdk.common.models.OmniIdentity
import com.melnebex.sdk.common.models.OmniUser
import com.melnebex.sdk.db.entity.BindingInfoDto
import com.melnebex.sdk.db.entity.OmniUserDto
import com.melnebex.sdk.http.utils.LLog

object UserConverter {

    /**
     * Precondition: user.identity and its age_level, is_rn and is_adult must all be non-null,
     * because each !! throws NullPointerException otherwise; a null serverTime is stored as 0.
     */
    fun saveNewUserDto(appId: String?, user: OmniUser): OmniUserDto {



        val tmpUserDto = OmniUserDto(
             accId = user.accId,
             accToken = user.accToken,
             omniId = user.omniId,
             omniToken = user.omniToken,
             expireTime = user.expireTime,
              openId= user.openId,
              isReg =user.isNewReg,
              serverTime = user.serverTime ?: 0,
             ageLevel = user.identity?.age_level!!,
             isRn = user.identity?.is_rn!!,
             isAdult = user.identity?.is_adult!!,
             appId = appId,
             bindings = convertUserBindingToBindingInfo(user.bindings),
             isActive = user.isActive,
             loginType = user.loginType,
            userName = user.currentUserName,
        )

        return tmpUserDto
    }

    /**
     * Mutates and returns the same omniUserDto instance rather than a copy, and the identity
     * fields carry the same non-null precondition as saveNewUserDto.
     */
    fun updateUserDto(omniUserDto: OmniUserDto, user: OmniUser): OmniUserDto {
        omniUserDto.accId = user.accId
        omniUserDto.accToken = user.accToken
        omniUserDto.omniId = user.omniId
        omniUserDto.omniToken = user.omniToken
        omniUserDto.expireTime = user.expireTime
        omniUserDto.openId = user.openId
        omniUserDto.isReg = user.isNewReg
        omniUserDto.serverTime = user.serverTime ?: 0
        omniUserDto.isRn = user.identity?.is_rn!!
        omniUserDto.isAdult = user.identity?.is_adult!!
        omniUserDto.ageLevel = user.identity?.age_level!!
        omniUserDto.isActive = user.isActive
        omniUserDto.loginType = user.loginType
        // A null currentUserName leaves the stored userName unchanged, so an update without a name
        // keeps the one saved earlier.
        if (user.currentUserName != null) {
            omniUserDto.userName = user.currentUserName
        }
        // Bindings are replaced wholesale, not merged, so a null list on the user clears the
        // stored bindings.
        omniUserDto.bindings = convertUserBindingToBindingInfo(user.bindings)
        return omniUserDto
    }

    /**
     * Identity is rebuilt from the three flat entity columns, and serverTime comes back as stored,
     * so a value that was null when saved returns as 0.
     */
    fun convertDtoToOmniUser(user: OmniUserDto): OmniUser {
        val tmpUser = OmniUser(
             accId = user.accId,
             accToken = user.accToken,
             omniId = user.omniId,
             omniToken = user.omniToken,
             expireTime = user.expireTime,
           openId =   user.openId,
           serverTime = user.serverTime,
           isActive =  user.isActive,
            loginType = user.loginType,
   currentUserName=  user.userName,
            bindings= convertBindsInfoToUserBinding(user.bindings),
            identity =  OmniIdentity(user.ageLevel, user.isRn,user.isAdult),
            isNewReg = user.isReg
        )


        return tmpUser
    }


    /**
     * A null list gives null and an empty list gives an empty list; each entity is copied field by
     * field into an OmniBindings.
     */
    private fun convertBindsInfoToUserBinding(bindingInfoDto: List<BindingInfoDto>?): List<OmniBindings>? {
        return bindingInfoDto?.map {
            LLog.d("convertBindsInfoToUserBinding1111",it.toString())
            OmniBindings(
                 bind_type = it.bind_type,
                 user_id = it.user_id,
                 user_name = it.user_name,
                 has_pass = it.has_pass,
            )
        }?.toList()
    }

    /**
     * Does the reverse mapping of convertBindsInfoToUserBinding, and also logs the whole list once
     * before mapping, even when it is null.
     */
    private fun convertUserBindingToBindingInfo(bindingInfoDto: List<OmniBindings>?): List<BindingInfoDto>? {
        LLog.d("convertUserBindingToBindingInfo2222",bindingInfoDto.toString())
        return bindingInfoDto?.map {
            LLog.d("convertUserBindingToBindingInfo2222",it.toString())
            BindingInfoDto(
                 bind_type = it.bind_type,
                 user_id = it.user_id,
                 user_name = it.user_name,
                 has_pass = it.has_pass,
            )
        }?.toList()
    }
}
